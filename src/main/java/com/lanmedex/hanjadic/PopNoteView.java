package com.lanmedex.hanjadic;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

/**
 * Handwriting pad of the floating window (popup_window_ui). Writes like NoteView, with its state
 * in its own fields and one candidate list; a picked candidate opens its entry.
 */
public class PopNoteView extends NoteView {
    PopService mService = null;

    public PopNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetService(PopService service, View view) {
        mService = service;

        mAdapter1 = new CandidateAdapter(getContext(), mVectorAdapter1);
        ((HorizontalListView) view.findViewById(R.id.listHanjaView1)).setAdapter(mAdapter1);

        setButtons(view);
    }

    @Override
    void OnSelect(String szHanja) {
        ClearBuff();

        Emulator.setString(szHanja);
        Intent intent = new Intent(mService.getApplicationContext(), HanjaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mService.startActivity(intent);
    }
}
