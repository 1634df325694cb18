/*
 * Lists integers as rows of the note_nitem layout. Each row shows the number followed by the
 * string_format1 resource text, and has a select button that hands the number to the fragment's
 * ReqBussoSideList. setData appends items to those already held.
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

public class HanjaBusooAdapter extends ArrayAdapter<Integer> {
    FragmentWord    m_kFrame;

    public HanjaBusooAdapter(Context context, FragmentWord fragment) {
        super(context, R.layout.note_nitem);
        m_kFrame = fragment;
    }

    public void setData(List<Integer> objs)
    {
        // addAll appends, so calling setData twice shows both lists together.
        addAll(objs);
    }

    @Override
    public View getView(int position, View hView, ViewGroup parent) {
        // final so that the click listener below captures this row's value.
        final Integer kData = getItem(position);
        LayoutInflater hInflater = LayoutInflater.from(parent.getContext());
        View view = hInflater.inflate(R.layout.note_nitem, null);

        // For example, 5 gives "5" followed by the string_format1 text.
        String szText = String.format("%d%s", kData, MainActivity.mContext.getResources().getString(R.string.string_format1));
        TextView hText = (TextView)view.findViewById(R.id.item1text);
        hText.setText(szText);

        Button informationButton = (Button)view.findViewById(R.id.button_select);
        informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_kFrame.ReqBussoSideList(kData);
            }
        });


        return view;
    }
}
