/*
 * Shows HanjaTemplate rows in the note_hanitem layout. ID goes in the first text, and NAME, split
 * on "/", goes in the second with each part on its own line. The row's select button passes ID to
 * the fragment's ReqBussoMainList, and setData appends items.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class HanjaBusooSideAdapter extends ArrayAdapter<HanjaTemplate> {
    FragmentWord    m_kFrame;

    public HanjaBusooSideAdapter(Context context, FragmentWord fragment) {
        super(context, R.layout.note_hanitem);
        m_kFrame = fragment;
    }

    public void setData(List<HanjaTemplate> objs)
    {
        addAll(objs);
    }

    @Override
    public View getView(int position, View hView, ViewGroup parent) {
        final HanjaTemplate kData = getItem(position);
        LayoutInflater hInflater = LayoutInflater.from(parent.getContext());
        // A fresh row is inflated on every call, and the recycled hView is not used.
        View view = hInflater.inflate(R.layout.note_hanitem, null);

        TextView hText = (TextView)view.findViewById(R.id.item1text);
        hText.setText(kData.ID);
        hText = (TextView)view.findViewById(R.id.item1desc);
        // For example, "a/b" shows as "a" and "b" on two lines. A NAME without "/" shows
        // unchanged, and a null NAME throws here.
        String[] szSplit = kData.NAME.split("/");

        StringBuilder hBuilder = new StringBuilder();
        for (int ii = 0; ii < szSplit.length; ++ii)
        {
            String szLetter = szSplit[ii];
            // The newline goes before every part except the first, so the text never ends with a
            // line break.
            if (ii != 0)
                hBuilder.append("\n");
            hBuilder.append(szLetter);
        }

        hText.setText(hBuilder.toString());

        Button informationButton = (Button)view.findViewById(R.id.button_select);
        informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kData is final, so each button sends the ID of its own row.
                m_kFrame.ReqBussoMainList(kData.ID);
            }
        });

        return view;
    }
}
