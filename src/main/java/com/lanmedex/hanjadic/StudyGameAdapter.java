/*
 * Lists the game levels, one row per level id, each with its saved rank and a button that opens
 * the game. setData appends the ids, and getString maps each id to its label resource. getView
 * reads the rank stored under "rank_<id>" in the default preferences to pick the medal image. The
 * button starts GameActivity for a result, with request code 100, from MainActivity and passes the
 * id and label as the "id" and "name" extras.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.util.List;

public class StudyGameAdapter extends ArrayAdapter<Integer>{

	FragmentStudy m_kFrame;

    public StudyGameAdapter(Context c, FragmentStudy f)
    {
    	super(c, R.layout.note_gameitem);
    	
    	m_kFrame = f;
    	
    }

    /**
     * Appends rather than replaces, so calling it twice lists each id twice.
     */
    public void setData(List<Integer> d)
    {
    	this.addAll(d);
    }
	

	
	
	
	
	
	/**
	 * Resolves labels through MainActivity's resources, so that activity must have been created
	 * first; an id without a case, such as 3, yields an empty label.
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
		// The item is the level id itself.
		final Integer kData = getItem(position);

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call, and convertView is not reused.
        View view = layoutInflater.inflate(R.layout.note_gameitem, null);
        

	 		// One key per level, e.g. rank_20; a missing key reads as 0.
	 		String szRankKey = String.format("rank_%d", kData);
			int rank = PreferenceManager.getDefaultSharedPreferences(MainActivity.mContext).getInt(szRankKey, 0);
 			
                

            ImageView rankImg = (ImageView)view.findViewById(R.id.node_img);
                
	        	
			// Ranks 1 to 3 get their own image; 0 or any other value shows rank0.
			if( rank == 1  )
			{
	            rankImg.setBackgroundResource(R.drawable.rank1);
			}else if( rank == 2  )
			{
	            rankImg.setBackgroundResource(R.drawable.rank2);
			}else if( rank == 3  )
			{
	            rankImg.setBackgroundResource(R.drawable.rank3);
			}else
			{
	            rankImg.setBackgroundResource(R.drawable.rank0);
			}
 			
 			
 			
        
		
   		// Also passed to the game as its "name" extra.
   		final String szText = getString(kData);


        TextView tex = (TextView)view.findViewById(R.id.item1desc);
        tex.setText(szText);


        Button searchbutton = (Button)view.findViewById(R.id.button_search);
        searchbutton.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View v)
			{

		    	Intent sendIntent = new Intent(MainActivity.mContext, GameActivity.class);
		    	sendIntent.putExtra("id",kData);
		    	sendIntent.putExtra("name",szText);
		    	// Started from MainActivity, so the result returns to that activity with request
		    	// code 100.
		    	MainActivity.mContext.startActivityForResult(sendIntent,100);

			}
		});

        
        


        return view;
    }
	
}
