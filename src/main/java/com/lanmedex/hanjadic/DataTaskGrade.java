/*
 * Looks up entries by an Integer key through searchGrade on Emulator's Hanja database and passes
 * the resulting list to FragmentWord's UpdateGradeListFrame.
 */
package com.lanmedex.hanjadic;

import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

public class DataTaskGrade extends AsyncTask<Integer, Void, List<HanjaTemplate>> {
    FragmentWord fragment;

    public DataTaskGrade(FragmentWord frm) {
        super();

        fragment = frm;
    }

    @Override
    protected List<HanjaTemplate> doInBackground(Integer... params) {
        try{
            return Emulator.getHanjaDB().searchGrade(params[0]);
        }
        catch(Exception e)
        {
            // Failures, such as an empty params array or no database helper yet, reach the
            // fragment as a null list.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<HanjaTemplate> result) {
        fragment.UpdateGradeListFrame(result);
    }

    @Override
    protected void onPreExecute() {
    }

}
