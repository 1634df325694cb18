/*
 * Robolectric tests for the word tab's four segments: search by reading (main_radio1), radicals by
 * stroke count (main_radio2), Hanja by stroke count (main_radio3) and Hanja by grade
 * (main_radio4). Each test sets main with startApp and then calls openWordTab, after which tap,
 * text, search, tapBeside and results look up views under tab. The expected counts come from SQL
 * run directly on the app's database through count, so the tests follow the bundled data. Further
 * tests check that searchGrade maps each key to its column and that choices and results survive
 * segment and tab changes.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Word tab (jobs 3-6): search by reading, browse by radical, by stroke count and by grade. */
public class WordTabTest extends AppTestBase {
    MainActivity main;
    View tab;

    /**
     * tab is read again each time because the shown fragment's view is looked up after the switch;
     * tests call this again after returning from another tab.
     */
    void openWordTab() {
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_word);
        waitFor(() -> true);
        tab = MainScreenTest.shownFragment(main).getView();
    }

    void tap(int id) {
        tab.findViewById(id).performClick();
        waitFor(() -> true);
    }

    String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    void search(String reading) {
        EditText edit = tab.findViewById(R.id.edit_message);
        // the tap into the box; Robolectric's activity reports focus only when told
        edit.requestFocus();
        shadowOf(main).setCurrentFocus(edit);
        // The text is set only after the box holds focus, and then the search button is pressed.
        edit.setText(reading);
        tap(R.id.main_search_btn);
    }

    /** A view in the tree under root showing exactly this text, or null. */
    static TextView find(View root, String text) {
        // Depth-first search: the first match in child order wins, so a text shown twice resolves
        // to the earlier view.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps the button beside the text shown in the list, as a user picks a row. */
    void tapBeside(int listId, String text) {
        // The label and its button must be siblings in one row; every Button in that row is
        // clicked.
        TextView label = find(tab.findViewById(listId), text);
        assertNotNull(text + " not shown", label);
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++)
            if (row.getChildAt(i) instanceof Button)
                row.getChildAt(i).performClick();
        waitFor(() -> true);
    }

    /** The Hanja the list holds, once it holds some. */
    List<String> results(int listId) {
        ListView list = tab.findViewById(listId);
        // The wait needs both adapter items and laid-out rows; then every adapter item, including
        // those off screen, is read as a HanjaTemplate id.
        waitFor(() -> list.getCount() > 0 && list.getChildCount() > 0);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
            ids.add(((HanjaTemplate) list.getItemAtPosition(i)).ID);
        return ids;
    }

    /** How many rows the app's database holds for the query. */
    static int count(String sql, String... args) {
        // The args fill the query's ? placeholders in order.
        return (int) DatabaseUtils.longForQuery(Emulator.getHanjaDB().getDb(), sql, args);
    }

    static int strokes(String hanja) {
        return Emulator.getHanjaDB().getHanjaInfo(hanja).NUM_ALL;
    }

    @Test
    public void searchByReadingListsItsHanjaWithNames() {
        main = startApp();
        openWordTab();
        search("천");
        List<String> hanja = results(R.id.search_list);
        // The number of results must equal the tbl_node rows for the reading.
        assertEquals(count("select count(*) from tbl_node where node = ?", "천"), hanja.size());
        assertTrue(hanja.containsAll(Arrays.asList("千", "天", "川", "泉")));
        ListView list = tab.findViewById(R.id.search_list);
        String first = hanja.get(0);
        assertNotNull(find(list, first));
        assertNotNull(find(list, Emulator.getHanjaDB().getHanjaName(first)));
    }

    @Test
    public void emptyBoxDoesNothingAndUnknownReadingEmptiesTheList() {
        main = startApp();
        openWordTab();
        search("천");
        int found = results(R.id.search_list).size();
        search("");
        // An empty box must start no search, so the test waits 500 ms and checks that the list
        // still holds the earlier results.
        long until = System.currentTimeMillis() + 500; // time for a search, had one started
        waitFor(() -> System.currentTimeMillis() > until);
        ListView list = tab.findViewById(R.id.search_list);
        assertEquals(found, list.getCount());
        // A reading with no rows must empty the list, which the test waits for.
        search("뷁");
        waitFor(() -> list.getCount() == 0);
    }

    @Test
    public void radicalStrokeCountListsRadicalsAndARadicalItsHanjaByStrokes() {
        main = startApp();
        openWordTab();
        tap(R.id.main_radio2);
        tapBeside(R.id.listBusoo, "5획");
        List<String> radicals = results(R.id.busoo_hanja_list);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.sidebusoo).getVisibility());
        assertEquals("5획", text(R.id.sidebusoo));
        // The count of distinct radicals with sub_num 5 must match, and each listed id must be a
        // radical whose SUB_ID is itself.
        assertEquals(count("select count(distinct sub_name) from tbl_hanja where sub_num = ?", "5"), radicals.size());
        for (String id : radicals) {
            HanjaDetailTemplate radical = Emulator.getHanjaDB().getHanjaInfo(id);
            assertEquals(id, radical.SUB_ID);
            assertEquals(5, (int) radical.SUB_NUM);
        }

        tapBeside(R.id.busoo_hanja_list, "玉");
        List<String> hanja = results(R.id.busoo_data_list);
        assertEquals(count("select count(*) from tbl_hanja where sub_name = ?", "玉"), hanja.size());
        assertEquals("王", hanja.get(0)); // 4 strokes, before 玉 itself
        // Neighbouring results may share a stroke count but must never decrease.
        for (int i = 1; i < hanja.size(); i++)
            assertTrue(hanja.get(i) + " out of stroke order", strokes(hanja.get(i - 1)) <= strokes(hanja.get(i)));
    }

    @Test
    public void strokeCountListsHanjaWithThatManyStrokes() {
        main = startApp();
        openWordTab();
        tap(R.id.main_radio3);
        tapBeside(R.id.listStroke, "5획");
        assertEquals("5획", text(R.id.stroke_busso));
        List<String> hanja = results(R.id.stroke_data_list);
        assertEquals(count("select count(*) from tbl_hanja where num_all = 5"), hanja.size());
        for (String id : hanja)
            assertEquals(5, strokes(id));
    }

    @Test
    public void gradeAndSchoolLevelListTheirHanja() {
        main = startApp();
        openWordTab();
        tap(R.id.main_radio4);
        tapBeside(R.id.listGrade, "8급");
        assertEquals("8급", text(R.id.grade_busso));
        assertEquals(count("select count(*) from tbl_hanja where lv8 = 1"), results(R.id.grade_data_list).size());

        tapBeside(R.id.listGrade, "중학용");
        assertEquals("중학용", text(R.id.grade_busso));
        ListView list = tab.findViewById(R.id.grade_data_list);
        // The list still holds the 8급 rows when this choice is made, so the test waits for the
        // exact school count instead of any rows at all.
        int school = count("select count(*) from tbl_hanja where school_level = 1");
        waitFor(() -> list.getCount() == school);
    }

    @Test
    public void rowButtonOpensTheEntryForItsHanja() {
        main = startApp();
        openWordTab();
        search("천");
        String first = results(R.id.search_list).get(0);
        tapBeside(R.id.search_list, first);
        nextStarted(main, HanjaActivity.class);
        assertEquals(first, Emulator.getString());
    }

    @Test
    public void segmentsKeepTheirChoiceAndResultsAcrossTabChanges() {
        main = startApp();
        openWordTab();
        search("천");
        List<String> found = results(R.id.search_list);
        tap(R.id.main_radio2);
        tapBeside(R.id.listBusoo, "1획");
        List<String> radicals = results(R.id.busoo_hanja_list);
        // The first radical in the one-stroke list is chosen so that the radical segment also
        // holds a result list.
        tapBeside(R.id.busoo_hanja_list, radicals.get(0));
        List<String> underRadical = results(R.id.busoo_data_list);
        tap(R.id.main_radio3);
        tapBeside(R.id.listStroke, "5획");
        List<String> byStrokes = results(R.id.stroke_data_list);
        tap(R.id.main_radio4);
        tapBeside(R.id.listGrade, "8급");
        List<String> byGrade = results(R.id.grade_data_list);
        tap(R.id.main_radio1);
        // Back on the search segment, the grade panel is hidden while the typed reading and its
        // results remain.
        assertEquals(View.GONE, tab.findViewById(R.id.id_grade).getVisibility());
        assertEquals("천", text(R.id.edit_message));
        assertEquals(found, results(R.id.search_list));
        // Left on the stroke segment before switching tabs, so after the return that segment must
        // be the one shown.
        tap(R.id.main_radio3);

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_study);
        waitFor(() -> true);
        openWordTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.id_stroke).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.id_search).getVisibility());
        assertEquals("5획", text(R.id.stroke_busso));
        assertEquals(byStrokes, results(R.id.stroke_data_list));
        tap(R.id.main_radio1);
        assertEquals("천", text(R.id.edit_message));
        assertEquals(found, results(R.id.search_list));
        tap(R.id.main_radio2);
        assertEquals("1획", text(R.id.sidebusoo));
        assertEquals(radicals, results(R.id.busoo_hanja_list));
        assertEquals(underRadical, results(R.id.busoo_data_list));
        tap(R.id.main_radio4);
        assertEquals("8급", text(R.id.grade_busso));
        assertEquals(byGrade, results(R.id.grade_data_list));
    }

    @Test
    public void searchGradeMapsSchoolLevelsAndExamGradesToTheirColumns() {
        main = startApp();
        HanjaDBHelper db = Emulator.getHanjaDB();
        // Keys 1 and 2 map to school_level, and 10 to 80 to the lv columns, with 31, 41 and 51
        // mapped to the _1 columns; key 61 maps to han_level = 61. Each column must have rows, so
        // a pass never rests on two zero counts.
        Object[][] keys = {{1, "school_level = 1"}, {2, "school_level = 2"}, {10, "lv1 = 1"}, {20, "lv2 = 1"},
                {30, "lv3 = 1"}, {31, "lv3_1 = 1"}, {40, "lv4 = 1"}, {41, "lv4_1 = 1"}, {50, "lv5 = 1"},
                {51, "lv5_1 = 1"}, {60, "lv6 = 1"}, {70, "lv7 = 1"}, {80, "lv8 = 1"}, {61, "han_level = 61"}};
        for (Object[] key : keys) {
            int count = count("select count(*) from tbl_hanja where " + key[1]);
            assertTrue(key[1] + " has no rows", count > 0);
            assertEquals("key " + key[0], count, db.searchGrade((int) key[0]).size());
        }
    }

    @Test
    public void strokeListOffersCountsInPairs() {
        main = startApp();
        openWordTab();
        tap(R.id.main_radio3);
        List<String> shown = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        // The expected labels are 1 to 36 strokes, then 39, 44, 48 and 52, which makes 40 labels
        // in order.
        for (int i = 1; i <= 36; i++)
            expected.add(i + "획");
        expected.addAll(Arrays.asList("39획", "44획", "48획", "52획"));
        collectTexts(tab.findViewById(R.id.listStroke), shown);
        assertEquals(expected, shown);
        tapBeside(R.id.listStroke, "6획");
        assertEquals("6획", text(R.id.stroke_busso));
    }

    /**
     * Collects texts depth-first but skips Button subtrees; because Button is a TextView, without
     * the early return its text would be collected too.
     */
    static void collectTexts(View view, List<String> out) {
        if (view instanceof Button)
            return;
        if (view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), out);
    }
}
