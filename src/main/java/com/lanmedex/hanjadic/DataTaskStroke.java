/*
 * Sends the first string argument to searchStroke on Emulator's Hanja database and passes whatever
 * list comes back to FragmentWord's UpdateStrokeListFrame.
 */
package com.lanmedex.hanjadic;

import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

public class DataTaskStroke extends AsyncTask<String, Void, List<HanjaTemplate>> {
    FragmentWord fragment;

    public DataTaskStroke(FragmentWord frm) {
        super();

        fragment = frm;
    }

    @Override
    protected List<HanjaTemplate> doInBackground(String... params) {
        try{
            return Emulator.getHanjaDB().searchStroke(params[0]);
        }
        catch(Exception e)
        {
            // On any exception, such as no params or no database helper, the result is null and is
            // still delivered to the fragment.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<HanjaTemplate> result) {
        fragment.UpdateStrokeListFrame(result);
    }

    @Override
    protected void onPreExecute() {
    }

}
