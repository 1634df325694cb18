/*
 * Lists the study levels, one row per level id, each with a button that opens StudyActivity for
 * that level. setData appends the ids, and getString maps an id to its label resource through
 * MainActivity's resources, returning an empty label for ids without a case. The button passes the
 * id and label as the "id" and "name" extras, which StudyActivity reads for its level and title;
 * id 1000 opens its four-hanja mode.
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

public class StudyStudyAdapter extends ArrayAdapter<Integer>{

	FragmentStudy m_kFrame;

    public StudyStudyAdapter(Context c, FragmentStudy f)
    {
    	super(c, R.layout.note_studyitem);
    	
    	m_kFrame = f;
    	
    }

    /**
     * Appends to the existing items, so a second call duplicates the rows.
     */
    public void setData(List<Integer> d)
    {
    	this.addAll(d);
    }


	
	
	
	
	
	/**
	 * Uses the same id-to-label table as the game list; id 1000 is the four-hanja set.
	 */
	String getString( int index)
	{
		switch( index ) 
		{
			case 1 : return MainActivity.mContext.getResources().getString(R.string.key_string1);
			case 2 : return MainActivity.mContext.getResources().getString(R.string.key_string2);
			case 8 : return MainActivity.mContext.getResources().getString(R.string.key_string8);
			case 9 : return MainActivity.mContext.getResources().getString(R.string.key_string9);
			case 10 : return MainActivity.mContext.getResources().getString(R.string.key_string10);
			case 20 : return MainActivity.mContext.getResources().getString(R.string.key_string20);
			case 30 : return MainActivity.mContext.getResources().getString(R.string.key_string30);
			case 31 : return MainActivity.mContext.getResources().getString(R.string.key_string31);
			case 40 : return MainActivity.mContext.getResources().getString(R.string.key_string40);
			case 41 : return MainActivity.mContext.getResources().getString(R.string.key_string41);
			case 50 : return MainActivity.mContext.getResources().getString(R.string.key_string50);
			case 51 : return MainActivity.mContext.getResources().getString(R.string.key_string51);
			case 60 : return MainActivity.mContext.getResources().getString(R.string.key_string60);
			case 61 : return MainActivity.mContext.getResources().getString(R.string.key_string61);
			case 70 : return MainActivity.mContext.getResources().getString(R.string.key_string70);
			case 71 : return MainActivity.mContext.getResources().getString(R.string.key_string71);
			case 80 : return MainActivity.mContext.getResources().getString(R.string.key_string80);
			case 1000 : return MainActivity.mContext.getResources().getString(R.string.key_string1000);
		}
		
		return "";
	}
	
	
	
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
		final Integer kData = getItem(position);

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call.
        View view = layoutInflater.inflate(R.layout.note_studyitem, null);
        

		final String szText = getString(kData);


        TextView tex = (TextView)view.findViewById(R.id.item1desc);
        tex.setText(szText);


        Button searchbutton = (Button)view.findViewById(R.id.button_search);
        searchbutton.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v)
			{

		    	Intent sendIntent = new Intent(MainActivity.mContext, StudyActivity.class);
		    	sendIntent.putExtra("id",kData);
		    	sendIntent.putExtra("name",szText);
		    	// Plain start; no result is expected back.
		    	MainActivity.mContext.startActivity(sendIntent);

			}
		});

        
        


        return view;
    }
	
}
