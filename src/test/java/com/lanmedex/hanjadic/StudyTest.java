/*
 * Robolectric tests for the study screen. openLevel goes through the main screen's study tab, taps
 * a level row's button and returns the captured intent, and study builds StudyActivity from it and
 * waits until its pager has pages. page moves the pager and finds the child whose page label
 * matches, and levelWords reads the expected word ids straight from tbl_word. The tests check each
 * page against the database, the page order and resume position kept per level and word count, the
 * 250 thousand-character-classic pages, and the add-to-favourites button.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudyTest extends AppTestBase {
    /** Opens the study tab's segment (main_radio1 study, main_radio2 game) and taps the row's button. */
    static Intent openLevel(MainActivity main, int segment, String level, Class<? extends Activity> cls) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_study);
        // The wait lets the study fragment show before its segment buttons are looked up.
        waitFor(() -> true);
        main.findViewById(segment).performClick();
        // Each segment has its own list: the study list for main_radio1 and the game list
        // otherwise.
        ListView list = main.findViewById(segment == R.id.main_radio1 ? R.id.study_data_list : R.id.game_data_list);
        // The rows fill in later, so row is polled until a row labelled with the level appears.
        View row = waitFor(() -> row(list, level));
        row.findViewById(R.id.button_search).performClick();
        // The row button starts cls; its intent is returned so the caller can build the activity.
        return nextStarted(main, cls);
    }

    /**
     * Only child views that are laid out are searched, so the level's row must be on screen; null
     * means the row is not there yet.
     */
    static View row(ListView list, String level) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), R.id.item1desc).equals(level))
                return list.getChildAt(i);
        return null;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static StudyActivity study(Intent intent) {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class, intent).setup().get();
        // The adapter is filled after setup, so the test waits until it has at least one page.
        waitFor(() -> study.mPager.getAdapter().getCount() > 0);
        return study;
    }

    /** Swipes to a page and gives its view. */
    static View page(StudyActivity study, int position) {
        // Without smooth scrolling the page changes at once, but the pager keeps only nearby pages
        // as children, so the page is found by its 1-based label: position 0 shows "1".
        study.mPager.setCurrentItem(position, false);
        return waitFor(() -> {
            for (int i = 0; i < study.mPager.getChildCount(); i++)
                if (text(study.mPager.getChildAt(i), R.id.textPage).equals(String.valueOf(position + 1)))
                    return study.mPager.getChildAt(i);
            return null;
        });
    }

    static List<String> levelWords(int level) {
        List<String> ids = new ArrayList<>();
        // level2 holds the grade as a number; the tests pair the "8급" row with 80.
        for (HanjaTemplate t : Emulator.getHanjaDB().queryList("select id,id_name from tbl_word where level2 = " + level))
            ids.add(t.ID);
        return ids;
    }

    @Test
    public void studyPagesShowTheLevelsWordsAndReopenInTheSameOrderOnTheLastPage() {
        MainActivity main = startApp();
        Intent intent = openLevel(main, R.id.main_radio1, "8급", StudyActivity.class);
        StudyActivity study = study(intent);
        assertEquals("8급", study.getTitle().toString());
        // The page count must equal the number of words at the level, and each page's name and
        // meaning must match that word's row.
        List<String> words = levelWords(80);
        assertEquals(words.size(), study.mPager.getAdapter().getCount());
        List<String> shown = new ArrayList<>();
        for (int p = 0; p < words.size(); p++) {
            View page = page(study, p);
            String id = text(page, R.id.text_hanja);
            HanjaTemplate word = Emulator.getHanjaDB().queryWord("select id,id_name,id_desc from tbl_word where id = '" + id + "'");
            assertEquals(word.NAME, text(page, R.id.text_hangle));
            // Line breaks are removed before the comparison, because the shown meaning may contain
            // them.
            assertEquals(word.DESC, text(page, R.id.text_desc).replaceAll("[\r\n]", ""));
            assertEquals(View.GONE, page.findViewById(R.id.layout_frame).getVisibility());
            shown.add(id);
        }
        // Equal sets mean every word appears and the order is free; the order shown is kept for
        // the reopen check.
        assertEquals(new HashSet<>(words), new HashSet<>(shown));
        // Left on index 5, the reopened screen must resume there and show the words in the same
        // order.
        page(study, 5);

        StudyActivity again = study(openLevel(main, R.id.main_radio1, "8급", StudyActivity.class));
        assertEquals(5, again.mPager.getCurrentItem());
        for (int p = 0; p < words.size(); p++)
            assertEquals(shown.get(p), text(page(again, p), R.id.text_hanja));
    }

    @Test
    public void orderFileAndResumeKeyAreKeptPerLevelAndWordCount() throws Exception {
        MainActivity main = startApp();
        // The name pairs level 80 with 19 words, the length of the reversed list 18..0. The
        // preference key is the file's canonical path, and its value is the page index to resume
        // at.
        File order = new File(main.getCacheDir(), "study_80_19.dat");
        List<Integer> reversed = new ArrayList<>();
        for (int i = 18; i >= 0; i--)
            reversed.add(i);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(order))) {
            out.writeObject(reversed);
        }
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt(order.getCanonicalPath(), 3).commit();

        StudyActivity study = study(openLevel(main, R.id.main_radio1, "8급", StudyActivity.class));
        assertEquals(3, study.mPager.getCurrentItem());
        // With the reversed order, page 3 holds entry 18 − 3 = 15, so it shows
        // levelWords(80).get(15).
        assertEquals(levelWords(80).get(15), text(page(study, 3), R.id.text_hanja));
        page(study, 7);
        // Moving to page 7 writes 7 back under the same key.
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(main).getInt(order.getCanonicalPath(), 0));
    }

    @Test
    public void thousandCharacterClassicShowsFourCharactersAndTheirPhraseOnEachOf250Pages() {
        MainActivity main = startApp();
        StudyActivity study = study(openLevel(main, R.id.main_radio1, "천자문", StudyActivity.class));
        // 250 pages of four characters each make 1000 characters; the set size checked at the end
        // shows that no phrase repeats.
        assertEquals(250, study.mPager.getAdapter().getCount());
        View first = page(study, 0);
        assertEquals("天地玄黃", text(first, R.id.text_hanja));
        assertEquals("천지현황", text(first, R.id.text_hangle));
        assertEquals("하늘 천", text(first, R.id.text_hangle1));
        assertEquals("누를 황", text(first, R.id.text_hangle4));
        View last = page(study, 249);
        assertEquals("焉哉乎也", text(last, R.id.text_hanja));
        assertEquals("어조사 야", text(last, R.id.text_hangle4));

        Set<String> phrases = new HashSet<>();
        int[] names = {R.id.text_hangle1, R.id.text_hangle2, R.id.text_hangle3, R.id.text_hangle4};
        for (int p = 0; p < 250; p++) {
            View page = page(study, p);
            String phrase = text(page, R.id.text_hanja);
            assertEquals("page " + p, 4, phrase.length());
            assertTrue("page " + p, text(page, R.id.text_desc).length() > 0);
            for (int i = 0; i < 4; i++)
                assertEquals(Emulator.getHanjaDB().getHanjaInfo(phrase.substring(i, i + 1)).NAME, text(page, names[i]));
            phrases.add(phrase);
        }
        assertEquals(250, phrases.size());
    }

    @Test
    public void addPutsTheWordIntoFavouriteWordsAndAWordAlreadyThereShowsNoButton() {
        MainActivity main = startApp();
        StudyActivity study = study(openLevel(main, R.id.main_radio1, "8급", StudyActivity.class));
        View page = page(study, 0);
        String word = text(page, R.id.text_hanja);
        // The button is visible for a word that is not a favourite yet; a click hides it and adds
        // the word, which must then be the only favourite word.
        View add = page.findViewById(R.id.button_addbook);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(View.GONE, add.getVisibility());
        List<String> favourites = new ArrayList<>();
        for (HanjaTemplate t : Emulator.getHanjaBookDB().selectFavorWordList())
            favourites.add(t.ID);
        assertEquals(List.of(word), favourites);

        // The reopened screen keeps the same order, so page 0 is the same word and has no button,
        // while page 1 still has one.
        StudyActivity again = study(openLevel(main, R.id.main_radio1, "8급", StudyActivity.class));
        assertEquals(View.GONE, page(again, 0).findViewById(R.id.button_addbook).getVisibility());
        assertEquals(View.VISIBLE, page(again, 1).findViewById(R.id.button_addbook).getVisibility());
    }
}
