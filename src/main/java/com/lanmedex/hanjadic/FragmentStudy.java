/*
 * Shows a study screen with two list panes, one for study and one for games, switched by a
 * segmented control. The chosen index is kept in an activity-scoped view model. Both adapters are
 * filled with the same fixed sequence of values. OnChangeView refreshes only the game adapter.
 */
package com.lanmedex.hanjadic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lanmedex.hanjadic.databinding.FragmentStudyBinding;

public class FragmentStudy extends FragmentBase {
    FragmentStudyViewModel mViewModel;
    SegmentedRadioGroupTitle mSegmentMain;
    ViewGroup m_kStudyViewGroup;
    ViewGroup m_kGameViewGroup;

    RadioGroup.OnCheckedChangeListener mMainListener = new RadioGroup.OnCheckedChangeListener(){
        // Repeats of the same id are ignored; each new view starts from -1, as onCreateView clears
        // the group first.
        int pre_id = -1;
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId){
            if( checkedId == pre_id )
                return;

            pre_id = checkedId;
            if( checkedId > 0 )
                ResetWindow();
            if( checkedId == R.id.main_radio1 ){
                // Index 0 or 1 doubles as the child position that onCreateView passes to
                // getChildAt.
                mViewModel.m_select_tap = 0;
                m_kStudyViewGroup.setVisibility(View.VISIBLE);
            }else if( checkedId == R.id.main_radio2 ){
                mViewModel.m_select_tap = 1;
                m_kGameViewGroup.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Hides both panes, so showing one afterwards leaves exactly one visible.
     */
    void ResetWindow()
    {
        m_kStudyViewGroup.setVisibility(View.GONE);
        m_kGameViewGroup.setVisibility(View.GONE);
    }
    FragmentStudyBinding binding;
    ListView mListStudyFrame = null;
    StudyStudyAdapter mAdapterStudy = null;
    ListView mListGameFrame = null;
    StudyGameAdapter mAdapterGame = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stores 2 in the tab field inherited from the base class.
        mCureentTab = 2;
        mViewModel = new ViewModelProvider(getActivity()).get(FragmentStudyViewModel.class);
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        mMainView = binding.getRoot();

        m_kStudyViewGroup = (ViewGroup)mMainView.findViewById(R.id.id_study);
        m_kGameViewGroup = (ViewGroup)mMainView.findViewById(R.id.id_game);

        mSegmentMain = (SegmentedRadioGroupTitle)mMainView.findViewById(R.id.main_segment);
        if( mSegmentMain != null ) mSegmentMain.setOnCheckedChangeListener(mMainListener);

        // Both adapters get the same sixteen values in the same descending order, from 1000 down
        // to 8.
        mAdapterStudy = new StudyStudyAdapter(MainActivity.mContext, this);
        mAdapterStudy.add(1000);
        mAdapterStudy.add(80);
        mAdapterStudy.add(71);
        mAdapterStudy.add(70);
        mAdapterStudy.add(61);
        mAdapterStudy.add(60);
        mAdapterStudy.add(51);
        mAdapterStudy.add(50);
        mAdapterStudy.add(41);
        mAdapterStudy.add(40);
        mAdapterStudy.add(31);
        mAdapterStudy.add(30);
        mAdapterStudy.add(20);
        mAdapterStudy.add(10);
        mAdapterStudy.add(9);
        mAdapterStudy.add(8);
        mListStudyFrame = (ListView) mMainView.findViewById(R.id.study_data_list);
        mListStudyFrame.setAdapter(mAdapterStudy);

        mAdapterGame = new StudyGameAdapter(MainActivity.mContext, this);
        mAdapterGame.add(1000);
        mAdapterGame.add(80);
        mAdapterGame.add(71);
        mAdapterGame.add(70);
        mAdapterGame.add(61);
        mAdapterGame.add(60);
        mAdapterGame.add(51);
        mAdapterGame.add(50);
        mAdapterGame.add(41);
        mAdapterGame.add(40);
        mAdapterGame.add(31);
        mAdapterGame.add(30);
        mAdapterGame.add(20);
        mAdapterGame.add(10);
        mAdapterGame.add(9);
        mAdapterGame.add(8);
        mListGameFrame = (ListView) mMainView.findViewById(R.id.game_data_list);
        mListGameFrame.setAdapter(mAdapterGame);
        ResetWindow();
        // Both panes are hidden first; clearing resets the listener's last id, so checking the saved
        // child makes the listener show just that pane.
        mSegmentMain.clearCheck();
        mSegmentMain.check(mSegmentMain.getChildAt(mViewModel.m_select_tap).getId());
        return mMainView;
    }
    /**
     * Only the game adapter is notified; the study adapter is not refreshed here.
     */
    @Override
    public void OnChangeView(){
        if( mAdapterGame != null )
        {
            mAdapterGame.notifyDataSetChanged();
        }
    }

}
