/*
 * Runs the text query searchGame on the first string argument against Emulator's Hanja database
 * and delivers the list to FragmentWord's UpdateSearchListFrame.
 */
package com.lanmedex.hanjadic;

import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

public class DataTaskSearch extends AsyncTask<String, Void, List<HanjaTemplate>> {
    FragmentWord fragment;

    public DataTaskSearch(FragmentWord frm) {
        super();

        fragment = frm;
    }

    @Override
    protected List<HanjaTemplate> doInBackground(String... params) {
        try {
            return Emulator.getHanjaDB().searchGame(params[0]);
        }
        catch(Exception e)
        {
            // Exceptions, such as no params or an unset helper, are swallowed, and the fragment
            // receives null instead of a list.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<HanjaTemplate> result) {
        fragment.UpdateSearchListFrame(result);
    }

    @Override
    protected void onPreExecute() {
    }

}
