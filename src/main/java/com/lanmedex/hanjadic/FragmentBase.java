/*
 * Gives fragments default hooks to override: back handling reports not handled, the ad show and
 * hide calls do nothing, and OnChangeView does nothing. The search key is reported handled on key
 * up. The options menu is enabled once the activity exists but gets no items here. Menu id 100 is
 * consumed with no action.
 */
package com.lanmedex.hanjadic;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentBase extends Fragment {
    protected int mCureentTab = 0;
    protected View mMainView = null;

    // life cycle of fragment
    //  Instantiation > onAttach > onCreate > onCreateView > onViewCreated > onActivityCreated > onStart > onResume ...

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only after the activity is created. onCreateOptionsMenu
        // below adds nothing, so subclasses must supply the items.
        setHasOptionsMenu(true);
    }

    /**
     * By default this reports the back press as not handled.
     */
    public boolean OnBackButton()
    {
        return false;
    }

    public void ShowAdv(){}
    public void HideAdv(){}

    public void OnChangeView()
    {
    }

    /**
     * This is not an override, since Fragment has no onKeyUp, so it runs only when host code calls
     * it. Only KEYCODE_SEARCH returns true.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_SEARCH)
            return true;
        else
            return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            // Id 100 is swallowed without action. Every other id goes to the Fragment default.
            case 100:
            {
                return true;
            }
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

}
