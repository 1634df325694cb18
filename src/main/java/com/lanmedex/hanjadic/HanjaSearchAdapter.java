/*
 * Turns a list of HanjaTemplate items into rows that show ID and NAME. Each row has a search
 * button that stores the row's ID in Emulator's shared string and starts HanjaActivity through the
 * static MainActivity.mContext, so MainActivity must already have been created.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class HanjaSearchAdapter extends ArrayAdapter<HanjaTemplate> {
    public HanjaSearchAdapter(Context context) {
        super(context, R.layout.note_sounditem);
    }

    /**
     * addAll appends, so calling this twice without clear() shows every item twice.
     */
    public void setData(List<HanjaTemplate> viData){
        addAll(viData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HanjaTemplate item = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView  = inflater.inflate(R.layout.note_sounditem, null);
        final View view = convertView;
        TextView kText = (TextView)view.findViewById(R.id.item1text);
        final TextView title1 = kText;
        kText.setText(item.ID);
        kText = (TextView)view.findViewById(R.id.item1desc);
        kText.setText(item.NAME);

        Button _clickbutton = (Button)view.findViewById(R.id.button_search);
        _clickbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read back from this row's own view, which holds item.ID, so each
                // button sends its own row's value to the next screen.
                Emulator.setString(title1.getText().toString());
                Intent kIntent = new Intent(MainActivity.mContext, HanjaActivity.class);
                MainActivity.mContext.startActivity(kIntent);
            }
        });
        return convertView;
    }

}
