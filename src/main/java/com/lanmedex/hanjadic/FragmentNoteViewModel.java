/*
 * Activity-scoped state for the note screen: a label text, Hanja and Hangul strings, the list of
 * points collected now, a list of finished point lists and two lists of NoteViewItem. Everything
 * is created empty in the constructor. clearData empties all of it except the label.
 */
package com.lanmedex.hanjadic;

import android.graphics.Point;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class FragmentNoteViewModel extends ViewModel {
    public MutableLiveData<String> mText;
    public String mHanjaText;
    public String mHangleText;
    public ArrayList<Point> mCurDataList;
    public ArrayList<ArrayList<Point>> mVectordataList;
    public ArrayList<NoteViewItem> mVectorAdapter1;
    public ArrayList<NoteViewItem> mVectorAdapter2;

    public FragmentNoteViewModel() {
        mText = new MutableLiveData<>();
        mHanjaText = new String();
        mHangleText = new String();
        mCurDataList = new ArrayList<>();
        mVectordataList =  new ArrayList<>();
        mVectorAdapter1 = new ArrayList<>();
        mVectorAdapter2 = new ArrayList<>();
        // mText keeps this value; clearData does not reset it.
        mText.setValue("This is home fragment");
    }

    /**
     * Clears the lists in place rather than replacing them, so any code holding these references
     * sees them empty.
     */
    public void clearData() {
        this.mHanjaText = "";
        this.mHangleText = "";
        this.mCurDataList.clear();
        this.mVectordataList.clear();
        this.mVectorAdapter1.clear();
        this.mVectorAdapter2.clear();
    }
}
