/*
 * Runs searchBusooSide on the first string argument against Emulator's Hanja database and returns
 * the list to FragmentWord, along with the number given at construction.
 */
package com.lanmedex.hanjadic;

import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

public class DataTaskBusooSide extends AsyncTask<String, Void, List<HanjaTemplate>> {
    FragmentWord fragment;
    /**
     * Not used in the query. It is passed back unchanged to UpdateBusooSideListFrame with the
     * results.
     */
    int m_busso;

    public DataTaskBusooSide(FragmentWord frm, int busso) {
        super();

        fragment = frm;
        m_busso = busso;
    }

    @Override
    protected List<HanjaTemplate> doInBackground(String... params) {
        try{
            return Emulator.getHanjaDB().searchBusooSide(params[0]);
        }
        catch(Exception e)
        {
            // Any exception, such as missing params or no database helper yet, turns into a null
            // list for the fragment.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<HanjaTemplate> result) {
        fragment.UpdateBusooSideListFrame(m_busso, result);
    }

    @Override
    protected void onPreExecute() {
    }

}
