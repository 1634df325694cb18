/*
 * Builds two-column rows from pairs of integers. Each side shows its number followed by the
 * string_format1 resource, and each side's button asks the FragmentWord given to the constructor
 * to load the list for that number through ReqStrokeList. The suffix is read through the static
 * MainActivity.mContext.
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

public class HanjaStrokeAdapter extends ArrayAdapter<Pair<Integer, Integer>> {
    public HanjaStrokeAdapter(Context context, FragmentWord kFrame) {
        super(context, R.layout.note_n2item);
        m_kFrame = kFrame;
    }

    /**
     * Appends through addAll and keeps any existing rows, so the caller clears the adapter first
     * if it wants a replacement.
     */
    public void setData(List<Pair<Integer, Integer>> viData){
        addAll(viData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Pair<Integer, Integer> kData = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView  = inflater.inflate(R.layout.note_n2item, null);
        final View view = convertView;
        TextView kText;

        // For a pair (3, 4), the row shows 3 and 4, each followed by the resource suffix, and the
        // two buttons pass 3 and 4 respectively.
        String szTemp0 = String.format("%d%s", kData.first, MainActivity.mContext.getResources().getString(R.string.string_format1));
        String szTemp1 = String.format("%d%s", kData.second, MainActivity.mContext.getResources().getString(R.string.string_format1));
        kText = (TextView)view.findViewById(R.id.item1text);
        kText.setText(szTemp0);
        kText = (TextView)view.findViewById(R.id.item2text);
        kText.setText(szTemp1);

        Button button_select= (Button)view.findViewById(R.id.button1select);
        button_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_kFrame.ReqStrokeList(kData.first);
            }
        });
        button_select= (Button)view.findViewById(R.id.button2select);
        button_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_kFrame.ReqStrokeList(kData.second);
            }
        });

        return convertView;
    }

    /**
     * The receiver for both buttons' requests in every row; it is set once in the constructor.
     */
    FragmentWord m_kFrame;
}
