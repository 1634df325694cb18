/*
 * Shows a favorites screen with two list panes, one per adapter, and a segmented control that
 * switches between them. The chosen segment index lives in an activity-scoped view model, so a
 * rebuilt view reopens the pane last picked. The purchase button asks the main activity to buy one
 * of two product ids, chosen by the purchased flag. Both adapters are static, and OnChangeView
 * refreshes whichever of them has been created.
 */
package com.lanmedex.hanjadic;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lanmedex.hanjadic.databinding.FragmentFavorBinding;

public class FragmentFavor extends FragmentBase {
    FragmentFavorViewModel mViewModel;
    /**
     * Static, so they outlive this fragment's view and stay null until onCreateView first runs;
     * OnChangeView checks for that.
     */
    public static FavorBookAdapter mAdapterBook;
    public static FavorWordAdapter mAdapterWord;
    ProgressDialog mProgressDialog;
    SegmentedRadioGroupTitle mSegmentMain;
    ViewGroup m_kBookViewGroup;
    ViewGroup m_kWordViewGroup;

    RadioGroup.OnCheckedChangeListener mMainListener = new RadioGroup.OnCheckedChangeListener(){
        // Last id handled; kept in the listener object, so it carries over when the same fragment
        // rebuilds its view.
        int pre_id = -1;
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId){
            if( checkedId == pre_id )
                return;

            pre_id = checkedId;
            // A cleared group reports -1, which is not a real id, so panes are only hidden when a
            // real button is checked.
            if( checkedId > 0 )
                ResetWindow();
            if( checkedId == R.id.main_radio1 ){
                // Index 0 or 1 must match the button's child position in the segment, as
                // onCreateView uses it with getChildAt.
                mViewModel.m_select_tap = 0;
                m_kBookViewGroup.setVisibility(View.VISIBLE);
            }else if( checkedId == R.id.main_radio2 ){
                mViewModel.m_select_tap = 1;
                m_kWordViewGroup.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Hides both panes; the listener and onCreateView rely on this before showing exactly one.
     */
    void ResetWindow()
    {
        m_kBookViewGroup.setVisibility(View.GONE);
        m_kWordViewGroup.setVisibility(View.GONE);
    }
    FragmentFavorBinding binding;
    ListView mListBookFrame = null;
    ListView mListWordFrame = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stores 3 in the tab field inherited from the base class.
        mCureentTab = 3;
        mViewModel = new ViewModelProvider(getActivity()).get(FragmentFavorViewModel.class);
        binding = FragmentFavorBinding.inflate(inflater, container, false);
        mMainView = binding.getRoot();

        Button PurchaseBtn= (Button) mMainView.findViewById(R.id.purchase_btn);
        PurchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id sent depends on the purchased flag: not purchased requests the
                // first id, purchased requests the second.
                if( Emulator.getPurchased() == false )
                {
                    MainActivity.mContext.BuyProduct( "com.lanmedex.hanjadic.useitem" );
                }else{
                    MainActivity.mContext.BuyProduct( "com.lanmedex.hanjadic.useitem1" );
                }
            }
        });

        m_kBookViewGroup = (ViewGroup)mMainView.findViewById(R.id.id_favor);
        m_kWordViewGroup = (ViewGroup)mMainView.findViewById(R.id.id_word);

        mSegmentMain = (SegmentedRadioGroupTitle)mMainView.findViewById(R.id.main_segment);
        if( mSegmentMain != null ) mSegmentMain.setOnCheckedChangeListener(mMainListener);

        mAdapterBook = new FavorBookAdapter();
        mListBookFrame = (ListView) mMainView.findViewById(R.id.study_data_list);
        mListBookFrame.setAdapter(mAdapterBook);


        mAdapterWord = new FavorWordAdapter();
        mListWordFrame = (ListView) mMainView.findViewById(R.id.game_data_list);
        mListWordFrame.setAdapter(mAdapterWord);
        // Both panes start hidden, so only the pane the listener shows next becomes visible.
        ResetWindow();
        // Checking the child at the saved index hands selection to the listener; with index 1, the
        // second button is checked and the word pane shows.
        mSegmentMain.check(mSegmentMain.getChildAt(mViewModel.m_select_tap).getId());
        return mMainView;
    }
    @Override
    public void OnChangeView(){
        if( mAdapterBook != null )
        {
            mAdapterBook.updateList();
        }
        if( mAdapterWord != null )
        {
            mAdapterWord.updateList();
        }
    }

}
