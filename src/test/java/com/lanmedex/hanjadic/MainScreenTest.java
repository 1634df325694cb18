/*
 * Robolectric tests for the main screen: four bottom-navigation tabs, each showing its own
 * fragment, a confirm dialog on back, and the ad banner. shownFragment() reads the fragment
 * currently inside the navigation host. showsText() searches the visible view tree for a piece of
 * text.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends AppTestBase {
    static Fragment shownFragment(MainActivity main) {
        // The tab fragments live in the nav host's child fragment manager, and the current tab is
        // that manager's primary navigation fragment.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static boolean showsText(View view, String part) {
        // A view that is not visible hides its whole subtree, so text inside a GONE or INVISIBLE
        // container never counts.
        if (view.getVisibility() != View.VISIBLE)
            return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (showsText(((ViewGroup) view).getChildAt(i), part))
                    return true;
        return false;
    }

    @Test
    public void fourTabsSwitchFragments() {
        MainActivity main = startApp();
        // The app opens on the note tab.
        assertTrue(shownFragment(main) instanceof FragmentNote);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(4, nav.getMenu().size());
        int[] tabs = {R.id.navigation_word, R.id.navigation_study, R.id.navigation_favor, R.id.navigation_note};
        Class<?>[] fragments = {FragmentWord.class, FragmentStudy.class, FragmentFavor.class, FragmentNote.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            waitFor(() -> true);
            assertEquals(fragments[i], shownFragment(main).getClass());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = startApp();
        // Back does not leave at once. It shows a dialog with the dialog_back_title title, whose
        // neutral button closes it and keeps the app running.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.dialog_back_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> true);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second back, answered with the positive button, finishes the activity.
        main.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(main::isFinishing));
    }

    @Test
    public void bannerShowsWhileUnpaid() {
        MainActivity main = startApp();
        waitFor(() -> true);
        // Any visible text containing "광고" on a fresh start counts as the banner being shown.
        assertTrue(showsText(main.getWindow().getDecorView(), "광고"));
    }
}
