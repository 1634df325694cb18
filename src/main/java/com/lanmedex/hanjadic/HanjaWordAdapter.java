/*
 * Renders HanjaDetailTemplate rows from the hanja_worditem layout. ID goes in the first text, NAME
 * in parentheses beside it, and SUB_ID in the second description.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class HanjaWordAdapter extends ArrayAdapter<HanjaDetailTemplate> {

    public HanjaWordAdapter(Context context) {
        super(context, R.layout.note_sounditem);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity)context;
    }

    public void setData(List<HanjaDetailTemplate> viData){
        addAll(viData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HanjaDetailTemplate item = getItem(position);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView  = inflater.inflate(R.layout.hanja_worditem, null);
        final View view = convertView;
        TextView kText = (TextView)view.findViewById(R.id.item1text);
        kText.setText(item.ID);
        kText = (TextView)view.findViewById(R.id.item1desc);
        // An empty NAME hides the view with GONE, so it takes no space. A NAME of "abc" shows as
        // "(abc)". VISIBLE is set explicitly on that path so the visibility state is always
        // decided here.
        if(item.NAME.length()==0) {
            kText.setVisibility(View.GONE);
        }
        else {
            kText.setVisibility(View.VISIBLE);
            String szName = String.format("(%s)", item.NAME);
            kText.setText(szName);
        }
        kText = (TextView)view.findViewById(R.id.item2desc);
        kText.setText(item.SUB_ID);

        return convertView;
    }

    Activity mActivity;
}
