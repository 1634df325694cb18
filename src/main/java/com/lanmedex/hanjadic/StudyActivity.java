/*
 * Shows the words of one study level as swipeable pages and remembers where the reader stopped.
 * onCreate reads the level id from the launching intent, and a short delayed handler then counts
 * the level's words, loads or creates a shuffled page order cached in a file, and restores the
 * last page from the default SharedPreferences. The inner pager adapter turns each page position
 * into a database query through that order. The page-change listener saves each selected page
 * under the same string as the order file's path. Level 1000 uses no order and builds each page
 * from four consecutive hanja instead.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmedex.hanjadic.ads.AdlibProjectConstants;
import com.mocoplex.adlib.AdlibManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StudyActivity extends Activity {
	/**
	 * Set in onCreate; the adapter reads the page count through it, so the count comes from the
	 * most recently created study screen.
	 */
	public static StudyActivity mContext;
	/**
	 * Created only when the app is not purchased, which is why each lifecycle forwarder below
	 * checks it for null.
	 */
	private AdlibManager _amanager;


	/**
	 * Level id from the intent's "id" extra; 1000 selects the four-hanja mode.
	 */
	int m_index;
	/**
	 * Number of pages; stays 0 until the delayed load runs, so the pager starts empty.
	 */
	int m_count;

	/**
	 * Shuffled word offsets within the level: page p shows the word at offset m_kDataList.get(p).
	 * Stays empty in level 1000.
	 */
	List<Integer> m_kDataList  = new ArrayList<Integer>();
	
	ViewPager mPager;
	PagerAdapterClass mAdapter;
	ProgressDialog mProgressDialog;




	/**
	 * Builds the order file's path from the cache directory, level id and word count, e.g. level 8
	 * with 120 words gives ".../study_8_120.dat". The same string is the preferences key for the
	 * saved page, so a change in the level's word count starts a new order and a new position.
	 */
	String getDataPath()
	{
		try {
			return String.format("%s/study_%d_%d.dat", getCacheDir().getCanonicalPath(), m_index, m_count);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Used only if resolving the cache directory's canonical path throws.
		return String.format("/data/data/com.lanmedex.hanja/cache/study_%d_%d.dat", m_index, m_count);
	}


	/**
	 * Both operands are ints, so the quotient is truncated before the comparison: 1080 px at 420
	 * dpi gives 2, which is not above 2.0, while 1600 px at 320 dpi gives 5.
	 */
	public boolean isTablet()
	{
		return Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels)
				/ getResources().getDisplayMetrics().densityDpi > 2.0f;
	}


	/**
	 * Page to open after loading, read back from preferences.
	 */
	int m_current;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study);
		

		mContext = this;

		m_current = 0;
		m_count = 0;



		mAdapter = new PagerAdapterClass(getApplicationContext());
		mPager = (ViewPager)findViewById(R.id.pager_study);
		mPager.setAdapter(mAdapter);

		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				try
				{
					// Saves the page under getDataPath(), the key read back at the end of the
					// delayed load; commit writes synchronously.
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
					editor.putInt(getDataPath(), arg0);
					editor.commit();
				}catch(Exception e)
				{
					e.printStackTrace();
				}

			}
		});



		Intent intent = getIntent();
		// Must be set before the delayed load runs, which uses it in the count query and in the
		// order-file path.
		m_index = intent.getIntExtra("id",0);	
		setTitle(intent.getStringExtra("name"));

		
		if( Emulator.getPurchased() == false )
		{
			_amanager = new AdlibManager(AdlibProjectConstants.ADLIB_API_KEY);

			_amanager.onCreate(this);

			_amanager.setAdlibTestMode(AdlibProjectConstants.ADLIB_TEST_MODE);

			// Message 1 is logged as a received banner and -1 as a failure; other messages are
			// ignored.
			_amanager.setAdsHandler(new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					try {
						switch (msg.what) {
						case 1:
							Log.d("ADLIBr", "[Banner] onReceiveAd " + (String) msg.obj);
							break;
						case -1:
							Log.d("ADLIBr", "[Banner] onFailedToReceiveAd " + (String) msg.obj);
							break;

						default:
						}

					} catch (Exception e) {
					}
				}
			});

			_amanager.setAdsContainer(R.id.ads);
			
		}



		// The handler is bound to the main thread's looper and fires 100 ms later, after onCreate
		// has returned; runOnUiThread then runs the load at once, since it is already on the UI
		// thread.
		new Handler(){
			public void handleMessage(android.os.Message msg) {
					
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
							try
							{
								// Reset so that a retry after a failed read starts from an empty
								// list.
								m_count = 0;
								m_kDataList.clear();
								// Level 1000 has a fixed 250 pages of four hanja each, 1000 in
								// total, and needs no order.
								if( m_index == 1000 )
								{
									m_count = 250;
								}else
								{
									
									String sz = String.format("select count(*) from tbl_word where level2 = %d", m_index);
									m_count = Emulator.getHanjaDB().queryScalar(sz);
			        				File file;
			        			    file = new File(getDataPath());
			        			    // A missing file means no order exists yet for this level and
			        			    // count.
			        			    if( file.exists() == false )
			        			    {
			        			    	// Shuffle the word order once and cache it in a file
				        				for( int i=0; i<m_count; ++i )
				        				{
				        					m_kDataList.add(i);
				        				}
					        			
					        			Random rnd = new Random();
					        			// Fisher–Yates shuffle: for [0,1,2], i=2 swaps slot 2 with
					        			// a random slot 0..2, then i=1 swaps slot 1 with slot 0 or
					        			// 1, giving each order an equal chance.
					        			for( int i=m_count-1; i>0; --i )
					        			{
					        				int j = rnd.nextInt(i+1);
					                        int o = m_kDataList.get(j);
					                        m_kDataList.set(j, m_kDataList.get(i));
					                        m_kDataList.set(i, o);
					        			}
							            file.createNewFile();
							            // Stores the list with Java serialization so later visits
							            // show the same order.
							            FileOutputStream os = new FileOutputStream(file, false);
							            ObjectOutputStream oos = new ObjectOutputStream(os);
							            oos.writeObject(m_kDataList);
							            oos.close();
			        			    }else
			        			    {
							            FileInputStream fis = new FileInputStream(file);
							            ObjectInputStream ois = new ObjectInputStream(fis);
											// Replaces the list with the deserialized one; a
											// corrupt file throws here and leaves the cleared list
											// empty.
											m_kDataList = (List<Integer>) ois.readObject();
											ois.close();
			        			    }
			        			}

				        		// Read only after m_count is known, because the key contains the
				        		// count.
				        		m_current = PreferenceManager.getDefaultSharedPreferences(StudyActivity.this).getInt(getDataPath(), 0);
							}catch(Exception e)
							{
								e.printStackTrace();
								// An unreadable order file is deleted and the load starts again,
								// which writes a new order.
								if( m_kDataList.size() < m_count && new File(getDataPath()).delete() )
								{
									// Retries only while the list is short of m_count and the file
									// really was deleted. A failed count query (m_count 0) or a
									// failure after the list is full falls through and shows what
									// was loaded.
									run();
									return;
								}
							}

							
							if( mProgressDialog != null )
							{
								mProgressDialog.dismiss();
							}
							mProgressDialog = null;
							
							// getCount now returns the loaded m_count, so the pager builds its
							// pages and then jumps to the saved page.
							mAdapter.notifyDataSetChanged();
							mPager.setCurrentItem(m_current);

						}
					});			
			}
		}.sendEmptyMessageDelayed(0, 100);
	}


    @Override
    protected void onResume() {
		if (_amanager != null)
			_amanager.onResume(this);
        super.onResume();
    }


    @Override
    protected void onPause() {
		if (_amanager != null)
			_amanager.onPause(this);
        super.onPause();
    }


    @Override
    protected void onDestroy() {
		if (_amanager != null)
			_amanager.onDestroy(this);
        super.onDestroy();
    }




	/**
	 * Builds each page view on demand; the pager keeps no state of its own (saveState returns
	 * null), and the position comes back from preferences through the delayed load.
	 */
	private class PagerAdapterClass  extends PagerAdapter
	{

		private LayoutInflater mInflater;

	    public PagerAdapterClass(Context c) 
	    {
	        super();
	        mInflater = LayoutInflater.from(c);
	    }



		@Override
		public void destroyItem(ViewGroup container, int position, Object object) 
		{
			((ViewPager) container).removeView((View) object);
		}



		@Override
		public void finishUpdate(ViewGroup container) {

		}

		@Override
		public int getCount() {
			// Reads the count from the static instance; this is 0 until the delayed load finishes.
			return mContext.m_count;
		}



		@Override
		public Object instantiateItem(ViewGroup container, int position) 
		{
            View view = null;
            view = mInflater.inflate(R.layout.pageframe_study, null);

			((TextView)view.findViewById(R.id.textPage)).setText(String.valueOf(position+1));

            // The four-character strip is shown only in level 1000.
            ViewGroup lf = (ViewGroup)view.findViewById(R.id.layout_frame);
            String szAddBook = "";

            // Any failure below, such as fewer than four hanja rows, is swallowed and leaves the
            // page with only its number and no favourite button.
            try
            {
            	if( m_index == 1000 )
            	{
                    lf.setVisibility(View.VISIBLE);




                    TextView[] t = new TextView[4];
                    t[0] = (TextView)view.findViewById(R.id.text_hangle1);
                    t[1] = (TextView)view.findViewById(R.id.text_hangle2);
                    t[2] = (TextView)view.findViewById(R.id.text_hangle3);
                    t[3] = (TextView)view.findViewById(R.id.text_hangle4);



                	// Each page shows four consecutive hanja that together form one word
                	int kIndex = position * 4;
                	
    				// cheon strictly between 4p and 4p+5 selects rows 4p+1 through 4p+4: page 0
    				// shows cheon 1 to 4, and page 1 shows 5 to 8.
    				String sz = String.format("select id,name from tbl_hanja where cheon > %d and cheon < %d order by cheon",
    						kIndex+0, kIndex+5);

    		 		List<HanjaTemplate> kList = Emulator.getHanjaDB().queryList(sz);
    		 		StringBuilder sb = new StringBuilder();
    		 		
    		 		for( int i=0; i<4; ++i )
    		 		{
    		 			// The four hanja ids are concatenated to form the id of the word looked up
    		 			// next.
    		 			sb.append( kList.get(i).ID );
    		 			t[i].setText(kList.get(i).NAME);
    		 		}


        			sz = String.format("select id,id_name,id_desc from tbl_word where id = '%s'", sb.toString());
			     	HanjaTemplate kData = Emulator.getHanjaDB().queryWord(sz);
			     	if( kData != null )
			     	{
			     		szAddBook = kData.ID;
						((TextView)view.findViewById(R.id.text_hanja)).setText(kData.ID);
						((TextView)view.findViewById(R.id.text_hangle)).setText(kData.NAME);
						((TextView)view.findViewById(R.id.text_desc)).setText(kData.DESC);;
			     	}

            	}else
            	{

                    lf.setVisibility(View.GONE);
            	 	// Maps the page to its shuffled offset; the query takes the word at that
            	 	// offset among the level's rows.
            	 	int cur = m_kDataList.get(position);
        			String sz = String.format("select id,id_name,id_desc from tbl_word where level2 = %d  limit 1 offset %d", m_index, cur);
			     	HanjaTemplate kData = Emulator.getHanjaDB().queryWord(sz);
			     	// When a word is found, the description gets line breaks before the circled
			     	// numbers ② ③ ④, so each numbered sense starts on its own line.
			     	if( kData != null )
			     	{
			     		szAddBook = kData.ID;
						((TextView)view.findViewById(R.id.text_hanja)).setText(kData.ID);
						((TextView)view.findViewById(R.id.text_hangle)).setText(kData.NAME);
						((TextView)view.findViewById(R.id.text_desc)).setText(kData.DESC.replace("\u2461", "\r\n\u2461").replace("\u2462", "\n\n\u2462").replace("\u2463", "\n\n\u2463"));
			     	}
            	}
            	
            	
            }catch(Exception e)
            {
            	
            }
            
            
            
            // Copied to a final local so the click listener can use it.
            final String szAB = szAddBook;
            
            final Button addbook = (Button)view.findViewById(R.id.button_addbook);
            
            // The button is hidden when the page has no word or the word is already a favourite.
            if( szAddBook.isEmpty() || Emulator.checkFavorWord(szAddBook) == true )
			{
				addbook.setVisibility(View.GONE);
			}else
			{
				addbook.setVisibility(View.VISIBLE);
			}

            
            // Adds the word with an empty second argument and hides the button, matching how the
            // page shows once the word is a favourite.
            addbook.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Emulator.AddWord(szAB, "");
					addbook.setVisibility(View.GONE);
				}
			});
            


            
            ((ViewPager) container).addView(view, 0);

            
            
			// Returned as the page's key object; isViewFromObject matches it by identity.
			return view;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return (arg0 == arg1);
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
		@Override
		public void startUpdate(ViewGroup container) {

		}
		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {

		}
		
		
	}
	
	
}
