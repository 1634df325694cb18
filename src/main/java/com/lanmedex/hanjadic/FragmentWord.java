/*
 * Shows four Hanja lookup panels: a text search, a list by busoo, a list by stroke-count range and
 * a list by grade. A segmented radio group shows one panel at a time. Each Req method records the
 * user's choice and starts a background task on the thread pool. Each Update method takes a result
 * list, stores it in the activity-scoped FragmentWordViewModel, and refills that panel's adapter.
 * onCreateView builds all four panels and then restores the tab, typed text, choices and result
 * lists from the view model, so it must run before any Req or Update method touches the views.
 */
package com.lanmedex.hanjadic;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lanmedex.hanjadic.databinding.FragmentWordBinding;
import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

/**
 * Holds one adapter and list view per panel picker and result list: the busoo tab has three lists,
 * and the stroke and grade tabs have two each.
 */
public class FragmentWord extends FragmentBase {
    FragmentWordBinding binding;
    /**
     * Every Update method dismisses and clears this dialog; it may be null, so each one checks
     * before calling isShowing.
     */
    ProgressDialog mProgressDialog;

    /**
     * These are the four panel containers; ResetWindow hides all of them and the tab listener then
     * shows exactly one.
     */
    ViewGroup m_kSearchViewGroup;
    ViewGroup m_kBusooViewGroup;
    ViewGroup m_kStrokeViewGroup;
    ViewGroup m_kGradeViewGroup;

    /**
     * Maps each radio id to a tab index from 0 to 3 and shows that tab's panel after hiding the
     * rest.
     */
    RadioGroup.OnCheckedChangeListener mMainListener = new RadioGroup.OnCheckedChangeListener() {
        // Holds the last handled id, starting at -1; a repeat of the same id returns early, so the
        // panel is not hidden and shown again.
        int pre_id = -1;

        public void onCheckedChanged(RadioGroup rg, int checkedId) {
            if (checkedId == this.pre_id) return;

            this.pre_id = checkedId;

            // Ids below 1, such as the -1 that clearCheck reports, skip the reset and match no
            // branch, so the current panels stay as they are.
            if (checkedId > 0) ResetWindow();
            if (checkedId == R.id.main_radio1) {
                // The stored index must equal this radio's child position in the segment, because
                // onCreateView restores the tab with getChildAt(m_select_tap).
                mViewModel.m_select_tap = 0;
                m_kSearchViewGroup.setVisibility(View.VISIBLE);
            }
            else if (checkedId == R.id.main_radio2) {
                mViewModel.m_select_tap = 1;
                m_kBusooViewGroup.setVisibility(View.VISIBLE);
            }
            else if (checkedId == R.id.main_radio3) {
                mViewModel.m_select_tap = 2;
                m_kStrokeViewGroup.setVisibility(View.VISIBLE);
            }
            else if (checkedId == R.id.main_radio4) {
                mViewModel.m_select_tap = 3;
                m_kGradeViewGroup.setVisibility(View.VISIBLE);
            }
        }

    };

    EditText mWordEditText = null;

    SegmentedRadioGroupTitle mSegmentMain;

    ListView mListSearchFrame = null;
    HanjaSearchAdapter mAdapterHanja = null;

    HorizontalListView mListBusooFrame = null;
    HanjaBusooAdapter mAdapterBusoo = null;
    ListView mListBussoSideFrame = null;
    HanjaBusooSideAdapter mAdapterBusooSide = null;
    TextView m_kSideBussoText;
    ListView mListBusooMainFrame = null;
    HanjaSearchAdapter mAdapterBusooMain = null;

    HorizontalListView mListStrokeFrame = null;
    HanjaStrokeAdapter mAdapterStroke = null;
    Button m_kStrokeButton = null;
    ListView mListStrokeMainFrame = null;
    HanjaSearchAdapter mAdapterStrokeMain = null;

    Button m_kGradeButton = null;
    HorizontalListView mListGradeFrame = null;
    HanjaGradeAdapter mAdapterGrade = null;
    ListView mListGradeMainFrame = null;
    HanjaSearchAdapter mAdapterGradeMain = null;

    FragmentWordViewModel mViewModel = null;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mCureentTab = 1;

        // The view model is scoped to the activity, so the same instance and its selections
        // outlive this fragment's view being destroyed and rebuilt.
        mViewModel = new ViewModelProvider(getActivity()).get(FragmentWordViewModel.class);

        binding = FragmentWordBinding.inflate(inflater, container, false);
        mMainView = binding.getRoot();


        m_kSearchViewGroup = mMainView.findViewById(R.id.id_search);
        m_kBusooViewGroup = mMainView.findViewById(R.id.id_busoo);
        m_kStrokeViewGroup = mMainView.findViewById(R.id.id_stroke);
        m_kGradeViewGroup = mMainView.findViewById(R.id.id_grade);

        // Start with every panel hidden; the segment check further down shows the chosen one.
        ResetWindow();

        {
            mAdapterHanja = new HanjaSearchAdapter(MainActivity.mContext);
            mListSearchFrame = (ListView)mMainView.findViewById(R.id.search_list);
            mListSearchFrame.setAdapter(mAdapterHanja);
        }
        {
            mAdapterBusoo = new HanjaBusooAdapter(MainActivity.mContext, this);
            // Adds seventeen busoo entries, the integers 1 through 17.
            for (int i = 1; i < 18; i++) {
                mAdapterBusoo.add(i);
            }
            mListBusooFrame = (HorizontalListView)mMainView.findViewById(R.id.listBusoo);
            mListBusooFrame.setAdapter(mAdapterBusoo);

            mAdapterBusooSide = new HanjaBusooSideAdapter(MainActivity.mContext, this);
            mListBussoSideFrame = (ListView)mMainView.findViewById(R.id.busoo_hanja_list);
            mListBussoSideFrame.setAdapter(mAdapterBusooSide);
            m_kSideBussoText = mMainView.findViewById(R.id.sidebusoo);
            m_kSideBussoText.setVisibility(View.GONE);

            mAdapterBusooMain = new HanjaSearchAdapter(MainActivity.mContext);
            mListBusooMainFrame = (ListView)mMainView.findViewById(R.id.busoo_data_list);
            mListBusooMainFrame.setAdapter(mAdapterBusooMain);
        }
        {
            m_kStrokeButton = (Button) mMainView.findViewById(R.id.stroke_busso);

            mAdapterStroke = new HanjaStrokeAdapter(MainActivity.mContext, this);
            // stroke ranges in pairs: (1,2), (3,4), ... (35,36)
            for (int i = 1; i < 36; i++) {
                // Arguments evaluate left to right, so i++ supplies the old value and i the new
                // one; with the loop's own increment, i steps by two and the loop ends after
                // (35,36), when i reaches 37.
                mAdapterStroke.add(new Pair<Integer, Integer>(i++, i));
            }
            // Two more ranges are appended after the paired ones, giving 20 entries in all.
            mAdapterStroke.add(new Pair<Integer, Integer>(39, 44));
            mAdapterStroke.add(new Pair<Integer, Integer>(48, 52));
            mListStrokeFrame = (HorizontalListView)mMainView.findViewById(R.id.listStroke);
            mListStrokeFrame.setAdapter(mAdapterStroke);

            mAdapterStrokeMain = new HanjaSearchAdapter(MainActivity.mContext);
            mListStrokeMainFrame = (ListView)mMainView.findViewById(R.id.stroke_data_list);
            mListStrokeMainFrame.setAdapter(mAdapterStrokeMain);
        }
        {
            m_kGradeButton = (Button)mMainView.findViewById(R.id.grade_busso);

            // Seven grade pairs are passed to HanjaGradeAdapter in this order; how the two numbers
            // are used is up to that adapter.
            mAdapterGrade = new HanjaGradeAdapter(MainActivity.mContext, this);
            mAdapterGrade.add(new Pair<Integer, Integer>(1, 2));
            mAdapterGrade.add(new Pair<Integer, Integer>(80, 70));
            mAdapterGrade.add(new Pair<Integer, Integer>(60, 51));
            mAdapterGrade.add(new Pair<Integer, Integer>(50, 41));
            mAdapterGrade.add(new Pair<Integer, Integer>(40, 31));
            mAdapterGrade.add(new Pair<Integer, Integer>(30, 20));
            mAdapterGrade.add(new Pair<Integer, Integer>(10, 0));

            mListGradeFrame = (HorizontalListView)mMainView.findViewById(R.id.listGrade);
            mListGradeFrame.setAdapter(mAdapterGrade);

            mAdapterGradeMain = new HanjaSearchAdapter(MainActivity.mContext);
            mListGradeMainFrame = (ListView)mMainView.findViewById(R.id.grade_data_list);
            mListGradeMainFrame.setAdapter(mAdapterGradeMain);
        }

        mWordEditText = mMainView.findViewById(R.id.edit_message);

        Button buttonT = mMainView.findViewById(R.id.main_search_btn);
        buttonT.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The text is saved to the view model before the empty check, so an emptied field
                // is also remembered for a rebuilt view.
                String _text = mWordEditText.getText().toString();
                mViewModel.m_sel0_Text = _text;

                // Empty input starts no task and leaves the keyboard open.
                if (_text.length() == 0) return;
                // The query runs on the shared thread pool so the UI thread is not blocked, and
                // the task is handed this fragment.
                new DataTaskSearch(FragmentWord.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, _text);
                // Hides the soft keyboard using the window token of whichever view has focus in
                // the activity.
                InputMethodManager imm = (InputMethodManager)(MainActivity.mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(MainActivity.mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        ImageButton clearBtn = mMainView.findViewById(R.id.clear_btn);
        clearBtn.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A press shows the selected background; a release clears the field and the saved
                // text and hides the button.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearBtn.setBackground(getResources().getDrawable(R.drawable.ic_selected));
                }
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // setText fires the TextWatcher below, which also hides the button for empty
                    // text.
                    mWordEditText.setText("");
                    mViewModel.m_sel0_Text = "";
                    clearBtn.setVisibility(View.INVISIBLE);
                }

                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });

        mWordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 입력이 끝났을 때 처리
                if (mWordEditText.getText().length() >= 1) {
                    clearBtn.setBackground(getResources().getDrawable(R.drawable.ic_unselected));
                    clearBtn.setVisibility(View.VISIBLE);
                } else if (mWordEditText.getText().length() == 0) {
                    clearBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        mSegmentMain = (SegmentedRadioGroupTitle) mMainView.findViewById(R.id.main_segment);
        if (mSegmentMain != null) {
            mSegmentMain.setOnCheckedChangeListener(mMainListener);
        }
        // Throws if the segment view is absent: the null check above guards only the listener.
        // Clearing first resets the listener's last id, which outlives a rebuilt view.
        mSegmentMain.clearCheck();
        // Selects the radio at position m_select_tap, and the listener then shows its panel; with
        // the default of 0 the first tab, the search panel, opens.
        mSegmentMain.check(mSegmentMain.getChildAt(mViewModel.m_select_tap).getId());

        // Restoring the text fires the TextWatcher added above, so the clear button appears when
        // the saved text is non-empty.
        mWordEditText.setText(mViewModel.m_sel0_Text);
        mAdapterHanja.clear();
        mAdapterHanja.setData(mViewModel.m_sel0_vectorHanja);

        // A busoo of -1 means none has been chosen yet; otherwise the label, side list and main
        // list are rebuilt from the saved values, so busoo 3 shows "3획".
        if (mViewModel.m_sel1_busoo >= 0) {
            m_kSideBussoText.setVisibility(View.VISIBLE);
            m_kSideBussoText.setText(String.format("%d획", mViewModel.m_sel1_busoo));
            mAdapterBusooSide.setData(mViewModel.m_sel1_vectorHanja);
            mAdapterBusooMain.setData(mViewModel.m_sel1_vectorMain);
        }

        // Stroke uses the same -1 test; only the label and the result list are restored.
        if (mViewModel.m_sel2_stroke >= 0) {
            m_kStrokeButton.setText(String.format("%d획", mViewModel.m_sel2_stroke));
            mAdapterStrokeMain.setData(mViewModel.m_sel2_vectorHanja);
        }

        // The grade label is restored from the saved text, not from the number.
        if (mViewModel.m_sel3_grade >= 0) {
            m_kGradeButton.setText(mViewModel.m_sel3_text);
            mAdapterGradeMain.setData(mViewModel.m_sel3_vectorHanja);
        }

        return mMainView;
    }

    /**
     * Hides all four panels; callers then make one visible.
     */
    void ResetWindow() {
        m_kSearchViewGroup.setVisibility(View.GONE);
        m_kBusooViewGroup.setVisibility(View.GONE);
        m_kStrokeViewGroup.setVisibility(View.GONE);
        m_kGradeViewGroup.setVisibility(View.GONE);
    }

    public void UpdateSearchListFrame(List<HanjaTemplate> data) {
        // The dialog may be absent or already hidden, so both cases are checked before dismissing;
        // it is then dropped, so a later Update finds null.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // Saving the list in the view model lets onCreateView restore it after the view is
        // rebuilt.
        mViewModel.m_sel0_vectorHanja = data;

        mAdapterHanja.clear();
        mAdapterHanja.setData(data);
        mAdapterHanja.notifyDataSetChanged();
        // Scrolls the list back to its first row for the new results.
        mListSearchFrame.setSelection(0);
    }

    public void ReqBussoSideList(int busoo) {
        // busoo reaches the task twice: as a constructor argument and, as a string, as the task
        // parameter.
        new DataTaskBusooSide(this, busoo).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(busoo));
    }

    public void UpdateBusooSideListFrame(int busoo, List<HanjaTemplate> data) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // A new busoo makes the previous busoo's main list stale, so the saved main list and its
        // adapter are emptied until ReqBussoMainList supplies new data.
        mViewModel.m_sel1_busoo = busoo;
        mViewModel.m_sel1_vectorHanja = data;
        mViewModel.m_sel1_vectorMain.clear();

        m_kSideBussoText.setVisibility(View.VISIBLE);
        m_kSideBussoText.setText(String.format("%d획", busoo));

        mAdapterBusooSide.clear();
        mAdapterBusooSide.setData(data);
        mAdapterBusooSide.notifyDataSetChanged();
        mListBussoSideFrame.setSelection(0);

        mAdapterBusooMain.clear();
        mAdapterBusooMain.notifyDataSetChanged();
    }

    public void ReqBussoMainList(String szId) {
        // The id string is passed to the task unchanged.
        new DataTaskBusooMain(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, szId);
    }
    public void UpdateBusooMainListFrame(List<HanjaTemplate> data) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // Saved so the busoo tab's main list is restored on rebuild.
        mViewModel.m_sel1_vectorMain = data;

        mAdapterBusooMain.clear();
        mAdapterBusooMain.setData(data);
        mAdapterBusooMain.notifyDataSetChanged();
        mListBusooMainFrame.setSelection(0);
    }

    public void ReqStrokeList(int stroke) {
        // The stroke and its label are set when the request starts, not when the results arrive.
        mViewModel.m_sel2_stroke = stroke;

        m_kStrokeButton.setText(String.format("%d획", stroke));
        new DataTaskStroke(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(stroke));
    }

    public void UpdateStrokeListFrame(List<HanjaTemplate> data) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // Saved for restoring the stroke tab.
        mViewModel.m_sel2_vectorHanja = data;

        mAdapterStrokeMain.clear();
        mAdapterStrokeMain.setData(data);
        mAdapterStrokeMain.notifyDataSetChanged();
        mListStrokeMainFrame.setSelection(0);
    }

    public void ReqGradeList(String grade, int number) {
        // Both the text and the number are saved: the text restores the button label, and a number
        // of 0 or more marks a grade as chosen.
        mViewModel.m_sel3_text = grade;
        mViewModel.m_sel3_grade = number;

        m_kGradeButton.setText(grade);
        // The number, boxed as an Integer, is the task parameter.
        new DataTaskGrade(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, number);
    }

    public void UpdateGradeListFrame(List<HanjaTemplate> data) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;

        // Saved for restoring the grade tab.
        mViewModel.m_sel3_vectorHanja = data;

        mAdapterGradeMain.clear();
        mAdapterGradeMain.setData(data);
        mAdapterGradeMain.notifyDataSetChanged();
        mListGradeMainFrame.setSelection(0);
    }

}
