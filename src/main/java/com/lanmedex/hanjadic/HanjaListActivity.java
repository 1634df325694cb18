/*
 * Shows the word list for the hanja key left in Emulator's shared string. onCreate reads that key,
 * fills a HanjaWordAdapter from the hanja database's querySearchWord result and binds it to the
 * list. Tapping a row, when AdlibProjectConstants.SHOW_WEBLINK is on, writes that row's ID back
 * into the same shared string and opens MenuDlg, whose link buttons read it. For users who have
 * not purchased, an AdlibManager banner is created in onCreate and then driven by the activity's
 * resume, pause and destroy callbacks.
 */
package com.lanmedex.hanjadic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.lanmedex.hanjadic.ads.AdlibProjectConstants;
import com.mocoplex.adlib.AdlibManager;

import java.util.List;

public class HanjaListActivity extends FragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanjalist);
        // The key is whatever the previous screen last stored in Emulator, and both database calls
        // below use it.
        String szKey = Emulator.getString();

        Emulator.getHanjaDB().getHanjaInfo(szKey);

        mAdapterHanja = new HanjaWordAdapter(this);
        mListFrame = (ListView)findViewById(R.id.study_data_list);
        mListFrame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // When SHOW_WEBLINK is off, a tap does nothing at all.
                    HanjaDetailTemplate item = mAdapterHanja.getItem(position);
                    if(item!=null) {
                        if(AdlibProjectConstants.SHOW_WEBLINK) {
                            // MenuDlg's buttons build their search pages from this shared string,
                            // so it has to be set before the dialog is shown.
                            Emulator.setString(item.ID);
                            MenuDlg pkMenuDlg = new MenuDlg(HanjaListActivity.this);
                            pkMenuDlg.show();
                        }
                    }
                }
            }
        );

        mListFrame.setAdapter(mAdapterHanja);
        List<HanjaDetailTemplate> viTemp = Emulator.getHanjaDB().querySearchWord(szKey);
        // setData appends through ArrayAdapter.addAll, which gives exactly the query result only
        // because the adapter was just created empty. notifyDataSetChanged then redraws the list.
        mAdapterHanja.setData(viTemp);
        mAdapterHanja.notifyDataSetChanged();
        mListFrame.setSelection(0); // scroll to top

        if(!Emulator.getPurchased())
        {
            // The manager stays null for purchased users, which is why each lifecycle override
            // checks it before forwarding.
            _amanager = new AdlibManager(AdlibProjectConstants.ADLIB_API_KEY);
            _amanager.onCreate(this);

            _amanager.setAdsHandler(new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) {
                    try {
                        switch (msg.what) {
                            case 1:        // 배너 광고 호출 성공
                                Log.d("ADLIBr", "[Banner] onReceiveAd " + (String) msg.obj);
                                break;
                            case -1:        // 배너 광고 호출 실패
                                Log.d("ADLIBr", "[Banner] onFailedToReceiveAd " + (String) msg.obj);
                                break;
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // The banner goes into the view with id ads in this activity's layout.
            _amanager.setAdsContainer(R.id.ads);
        }
    }

    /**
     * 클래스 멤버 변수(attribute) 함수(method) 모음
     */

    private AdlibManager _amanager;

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


    ListView mListFrame = null;
    HanjaWordAdapter mAdapterHanja = null;

}
