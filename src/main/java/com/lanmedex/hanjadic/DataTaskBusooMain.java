/*
 * Queries the Hanja database held by Emulator with searchBusooMain on the first string argument,
 * then hands the list to the owning FragmentWord's UpdateBusooMainListFrame.
 */
package com.lanmedex.hanjadic;

import com.lanmedex.hanjadic.misc.AsyncTask;

import java.util.List;

public class DataTaskBusooMain extends AsyncTask<String, Void, List<HanjaTemplate>> {
    FragmentWord fragment;

    public DataTaskBusooMain(FragmentWord frm) {
        super();

        fragment = frm;
    }

    @Override
    protected List<HanjaTemplate> doInBackground(String... params) {
        try{
            return Emulator.getHanjaDB().searchBusooMain(params[0]);
        }
        catch(Exception e)
        {
            // Any failure becomes null, including an empty params array or an unset database
            // helper, so the fragment gets null as the result.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<HanjaTemplate> result) {
        fragment.UpdateBusooMainListFrame(result);
    }

    @Override
    protected void onPreExecute() {
    }

}
