/*
 * Shows pairs of grade keys as rows of the note_n3item layout, each with two labels and two select
 * buttons. getString turns a key into a string resource read through MainActivity.mContext, and a
 * button click sends that label and key to the fragment's ReqGradeList. A second key of 0 marks a
 * row with one grade: its label comes back empty and its button does nothing. setData appends to
 * the items already held.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class HanjaGradeAdapter extends ArrayAdapter<Pair<Integer, Integer>> {
    FragmentWord    m_kFrame;

    public HanjaGradeAdapter(Context context, FragmentWord frame) {
        super(context, R.layout.note_n3item);
        m_kFrame = frame;
    }

    public void setData(List<Pair<Integer, Integer>> objs)
    {
        // addAll appends, so to replace the rows the adapter must be cleared first.
        addAll(objs);
    }

    /**
     * Maps a key to the key_string resource with the same number, so 31 gives key_string31. Keys
     * with no case, such as 0 or 3, give "".
     */
    String getString(int key)
    {
        switch (key)
        {
            case 1:
                return MainActivity.mContext.getResources().getString(R.string.key_string1);
            case 2:
                return MainActivity.mContext.getResources().getString(R.string.key_string2);
            case 8:
                return MainActivity.mContext.getResources().getString(R.string.key_string8);
            case 9:
                return MainActivity.mContext.getResources().getString(R.string.key_string9);
            case 10:
                return MainActivity.mContext.getResources().getString(R.string.key_string10);

            case 20:
                return MainActivity.mContext.getResources().getString(R.string.key_string20);

            case 30:
                return MainActivity.mContext.getResources().getString(R.string.key_string30);
            case 31:
                return MainActivity.mContext.getResources().getString(R.string.key_string31);
            case 40:
                return MainActivity.mContext.getResources().getString(R.string.key_string40);
            case 41:
                return MainActivity.mContext.getResources().getString(R.string.key_string41);
            case 50:
                return MainActivity.mContext.getResources().getString(R.string.key_string50);
            case 51:
                return MainActivity.mContext.getResources().getString(R.string.key_string51);
            case 60:
                return MainActivity.mContext.getResources().getString(R.string.key_string60);
            case 61:
                return MainActivity.mContext.getResources().getString(R.string.key_string61);
            case 70:
                return MainActivity.mContext.getResources().getString(R.string.key_string70);
            case 71:
                return MainActivity.mContext.getResources().getString(R.string.key_string71);
            case 80:
                return MainActivity.mContext.getResources().getString(R.string.key_string80);
        }

        return "";
    }

    @Override
    public View getView(int position, View hView, ViewGroup parent) {
        // first is the key for the left label and button, and second is the key for the right
        // ones.
        final Pair<Integer, Integer> kData = getItem(position);
        LayoutInflater hInflater = LayoutInflater.from(parent.getContext());
        // Inflated with no parent and without reusing hView, so every call builds a new row.
        View view = hInflater.inflate(R.layout.note_n3item, null);

        // Both labels are worked out before the listeners are attached, so each click sends the
        // label shown in its own row.
        final String szText1 = getString(kData.first);
        final String szText2 = getString(kData.second);

        TextView hText = (TextView)view.findViewById(R.id.item1text);
        hText.setText(szText1);
        hText = (TextView)view.findViewById(R.id.item2text);
        hText.setText(szText2);

        Button informationButton = (Button)view.findViewById(R.id.button1select);
        informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_kFrame.ReqGradeList(szText1, kData.first);
            }
        });

        informationButton = (Button)view.findViewById(R.id.button2select);
        informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second key of 0 has no label and no grade list, so the right button does
                // nothing in such rows.
                if (kData.second == 0)
                    return;

                m_kFrame.ReqGradeList(szText2, kData.second);
            }
        });

        return view;
    }
}
