/*
 * Robolectric tests of the favourites tab, each beginning with AppTestBase.startApp. The static
 * helpers switch tabs, wait for a ListView to lay out, read row names and open entries from search
 * results. The tests then check both the shown rows and what Emulator's book database and
 * in-memory lists hold. SHOW_WEBLINK is static, so the test that turns it off restores it in a
 * finally block.
 */
package com.lanmedex.hanjadic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmedex.hanjadic.ads.AdlibProjectConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoritesTest extends AppTestBase {
    static View tab(MainActivity main, int id) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(id);
        // waitFor(() -> true) runs the main looper once, so the fragment switch commits before its
        // view is read.
        waitFor(() -> true);
        return MainScreenTest.shownFragment(main).getView();
    }

    /** The rows a list shows, once it is laid out. */
    static List<View> rows(ListView list) {
        // Waits until layout is done and the child count agrees with the adapter: an empty adapter
        // needs no children and a non-empty one at least one, so a list still waiting for layout
        // is not read as empty. Only rows on screen are children.
        waitFor(() -> !list.isLayoutRequested() && (list.getChildCount() > 0) == (list.getCount() > 0));
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(list.getChildAt(i));
        return rows;
    }

    /** The names on the favourites tab's rows (history or words). */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list))
            names.add(((Button) row.findViewById(R.id.textHistory)).getText().toString());
        return names;
    }

    static List<String> ids(List<HanjaTemplate> stored) {
        List<String> ids = new ArrayList<>();
        for (HanjaTemplate t : stored)
            ids.add(t.ID);
        return ids;
    }

    /** Presses the button of the search result row showing hanja, which opens its entry. */
    static void open(MainActivity main, ListView results, String hanja) {
        List<String> shown = new ArrayList<>();
        for (View row : rows(results)) {
            // Every shown text is collected only to name what was there if the assertion fails.
            shown.add(((TextView) row.findViewById(R.id.item1text)).getText().toString());
            if (shown.get(shown.size() - 1).equals(hanja))
                row.findViewById(R.id.button_search).performClick();
        }
        assertTrue(hanja + " not in " + shown, shown.contains(hanja));
        // Consumes the started HanjaActivity intent, so the next open waits for a new one instead
        // of seeing this one.
        nextStarted(main, HanjaActivity.class);
    }

    @Test
    public void historyListsOpenedHanjaOnceOpensAndDeletes() {
        MainActivity main = startApp();
        View word = tab(main, R.id.navigation_word);
        EditText box = word.findViewById(R.id.edit_message);
        shadowOf(main).setCurrentFocus(box); // as the user's tap on the box does
        box.setText("천");
        word.findViewById(R.id.main_search_btn).performClick();
        ListView results = word.findViewById(R.id.search_list);
        // Waiting for six results means the adapter is filled before rows are read.
        waitFor(() -> results.getAdapter().getCount() == 6);
        open(main, results, "天");
        open(main, results, "千");
        open(main, results, "天");

        // 天 was opened twice, yet the history lists it only once.
        ListView history = tab(main, R.id.navigation_favor).findViewById(R.id.study_data_list);
        assertEquals(Arrays.asList("天", "千"), names(history));

        // Row 1 is 千; its entry is built from the started intent to check the heading it shows.
        rows(history).get(1).findViewById(R.id.textHistory).performClick();
        HanjaActivity entry = Robolectric.buildActivity(HanjaActivity.class, nextStarted(main, HanjaActivity.class)).setup().get();
        assertEquals("千", ((TextView) entry.findViewById(R.id.main_text)).getText().toString());

        // Deleting row 0 removes 天 from both the list and the stored favourites.
        rows(history).get(0).findViewById(R.id.del_history).performClick();
        assertEquals(Arrays.asList("千"), names(history));
        assertEquals(Arrays.asList("千"), ids(Emulator.getHanjaBookDB().selectFavorBookList()));

        // A fresh start shows the tab reads the stored list back.
        MainActivity again = startApp();
        assertEquals(Arrays.asList("千"), names(tab(again, R.id.navigation_favor).findViewById(R.id.study_data_list)));
    }

    @Test
    public void wordAddedInStudyShowsOpensLinkMenuAndDeletes() {
        MainActivity main = startApp();
        // Adding the first page of the 천자문 level makes 天地玄黃 a favourite word.
        StudyActivity study = StudyTest.study(StudyTest.openLevel(main, R.id.main_radio1, "천자문", StudyActivity.class));
        StudyTest.page(study, 0).findViewById(R.id.button_addbook).performClick();
        study.finish();

        View favor = tab(main, R.id.navigation_favor);
        // main_radio2 switches the tab from history to the word list.
        favor.findViewById(R.id.main_radio2).performClick();
        ListView words = favor.findViewById(R.id.game_data_list);
        assertEquals(Arrays.asList("天地玄黃"), names(words));

        // With SHOW_WEBLINK on, a tap on the word opens the link menu and sets Emulator's current
        // string to the word.
        rows(words).get(0).findViewById(R.id.textHistory).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MenuDlg);
        assertEquals("天地玄黃", Emulator.getString());
        ShadowDialog.getLatestDialog().dismiss();
        // With it off, the same tap shows an alert whose message is the word's reading.
        AdlibProjectConstants.SHOW_WEBLINK = false;
        try {
            rows(words).get(0).findViewById(R.id.textHistory).performClick();
            assertEquals("천지현황", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            AdlibProjectConstants.SHOW_WEBLINK = true;
        }

        rows(words).get(0).findViewById(R.id.del_history).performClick();
        assertTrue(names(words).isEmpty());
        assertTrue(Emulator.getHanjaBookDB().selectFavorWordList().isEmpty());
    }

    @Test
    public void addSkipsIdsAlreadyListed() {
        startApp();
        // Each id is added twice with different names; only the first is kept, in the database and
        // in Emulator's list, so the kept name stays empty.
        Emulator.AddBook("天", "");
        Emulator.AddBook("天", "하늘 천");
        Emulator.AddWord("天地", "");
        Emulator.AddWord("天地", "천지");
        assertEquals(Arrays.asList("天"), ids(Emulator.getHanjaBookDB().selectFavorBookList()));
        assertEquals(1, Emulator.mFavorBookList.size());
        assertEquals("", Emulator.mFavorBookList.get(0).NAME);
        assertEquals(Arrays.asList("天地"), ids(Emulator.getHanjaBookDB().selectFavorWordList()));
        assertEquals(1, Emulator.mFavorWordList.size());
    }

    @Test
    public void checkFavorWordMatchesWholeListedIds() {
        startApp();
        // Ids are compared whole: neither the prefix 天 nor a longer word beginning with 天地 counts
        // as listed.
        assertFalse(Emulator.checkFavorWord("天地"));
        Emulator.AddWord("天地", "");
        assertTrue(Emulator.checkFavorWord("天地"));
        assertFalse(Emulator.checkFavorWord("天"));
        assertFalse(Emulator.checkFavorWord("天地玄黃"));
    }
}
