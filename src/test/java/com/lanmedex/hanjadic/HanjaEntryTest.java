/*
 * Robolectric tests for HanjaActivity, the entry screen for one Hanja. It shows local fields
 * (reading, radical, strokes, grade), then meanings from a web service, then the local words that
 * hold the character. An entry is opened in one of two ways: openFromWordTab() searches a reading
 * on the word tab and presses a result row's button, while open() passes the character through
 * Emulator and starts the activity directly. Both wait in shown() for the list to fill. rows()
 * then renders the list as "ID SUB_ID" strings, and rowsOf() builds the expected list by putting
 * any web rows before the character's entry in WORDS.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

public class HanjaEntryTest extends AppTestBase {
    /** Word tab: searches the reading and presses the button on the row of hanja. */
    static HanjaActivity openFromWordTab(MainActivity main, String reading, String hanja) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_word);
        waitFor(() -> true);
        EditText edit = main.findViewById(R.id.edit_message);
        // The search needs the text box to be the current focus, so focus is set on the shadow
        // activity before the text is typed.
        shadowOf(main).setCurrentFocus(edit); // the tap into the box (Robolectric's activity keeps its own focus)
        edit.setText(reading);
        main.findViewById(R.id.main_search_btn).performClick();
        ListView result = main.findViewById(R.id.search_list);
        // waitFor hands back the supplier's non-null result, here the first laid-out result row
        // whose item1text equals hanja. Only child views that are actually laid out are scanned.
        View row = waitFor(() -> {
            for (int i = 0; i < result.getChildCount(); i++)
                if (((TextView) result.getChildAt(i).findViewById(R.id.item1text)).getText().toString().equals(hanja))
                    return result.getChildAt(i);
            return null;
        });
        row.findViewById(R.id.button_search).performClick();
        // The entry is built from the intent that the main activity started, not started on its
        // own.
        return shown(Robolectric.buildActivity(HanjaActivity.class, nextStarted(main, HanjaActivity.class)).setup().get());
    }

    /** As the note tab's Hanja button opens an entry: Emulator's string, then HanjaActivity. */
    static HanjaActivity open(MainActivity main, String hanja) {
        Emulator.setString(hanja);
        // Starting from MainActivity.mContext lets nextStarted(main, …) find the intent.
        MainActivity.mContext.startActivity(new Intent(MainActivity.mContext, HanjaActivity.class));
        return shown(Robolectric.buildActivity(HanjaActivity.class, nextStarted(main, HanjaActivity.class)).setup().get());
    }

    /** The entry once its list is filled (every character used here has local words). */
    static HanjaActivity shown(HanjaActivity entry) {
        waitFor(() -> ((ListView) entry.findViewById(R.id.study_data_list)).getCount() > 0);
        return entry;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list rows as shown: "ID SUB_ID". */
    static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.study_data_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Web meanings and local words are both HanjaDetailTemplate items, so one cast covers
            // every row.
            HanjaDetailTemplate row = (HanjaDetailTemplate) list.getItemAtPosition(i);
            rows.add(row.ID + " " + row.SUB_ID);
        }
        return rows;
    }

    /** The words holding each hanja, in tbl_word's order (src/main/sql/hanjae2.sql). */
    static final Map<String, List<String>> WORDS = Map.of(
            "天", List.of("天地玄黃 하늘은 검고 땅은 누르다.", "天地 ①하늘과 땅. ②세상.", "雨天 비가 오는 날씨.", "昊天 ①넓고 큰 하늘. ②여름 하늘."),
            "地", List.of("天地玄黃 하늘은 검고 땅은 누르다.", "天地 ①하늘과 땅. ②세상.", "易地思之 처지를 바꾸어서 생각하여 봄."),
            "江", List.of("江山 ①강과 산. ②나라의 영토."),
            "珊", List.of("珊瑚 산호충의 군체가 만든 나뭇가지 모양의 골격."));

    /** The web rows given, then the local words holding hanja as the list shows them. */
    static List<String> rowsOf(String hanja, String... web) {
        // Copied into an ArrayList because List.of cannot take addAll.
        List<String> rows = new ArrayList<>(List.of(web));
        rows.addAll(WORDS.get(hanja));
        return rows;
    }

    static String browsed(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * Every action in these tests is followed by a waitFor with an always-true condition before
     * its effects are read.
     */
    static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    @Test
    public void entryShowsLocalFieldsThenWebMeaningsThenLocalWords() {
        HanjaActivity entry = openFromWordTab(startApp(), "천", "天");
        // The four fields are the character, its meaning and reading, the radical with its own
        // name and stroke count, and the total strokes with the grade.
        assertEquals("天", text(entry, R.id.main_text));
        assertEquals("하늘 천", text(entry, R.id.sub1text));
        assertEquals("부수: 大(큰 대,3획)", text(entry, R.id.sub2text));
        assertEquals("총획수: 4획[급수: 7급]", text(entry, R.id.sub3text));
        // web meanings numbered from parent_mean_seq + 1, a second-level one as " - ", then the local words
        assertEquals(rowsOf("天", "1. 하늘", " -  날씨, 기후", "2. 하느님, 조물주", "3. 임금, 천자", "4. 자연, 타고난 성질", "5. 운명"),
                rows(entry));
        // link_web is visible on every entry tested here, including unknown characters and entries
        // with the service stopped.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.link_web).getVisibility());
    }

    @Test
    public void unknownCharacterShowsNotFoundLinesAndLinkRow() {
        // 珊 has local words but no character entry of its own, so the field lines carry the
        // not-found texts.
        HanjaActivity entry = open(startApp(), "珊");
        assertEquals("珊", text(entry, R.id.main_text));
        assertEquals("", text(entry, R.id.sub1text));
        assertEquals("어플에서 찾을수 없습니다", text(entry, R.id.sub2text));
        assertEquals("하단링크 웹에서 찾으세요", text(entry, R.id.sub3text));
        // The list has no web rows, only the character's local words.
        assertEquals(rowsOf("珊"), rows(entry));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.link_web).getVisibility());
    }

    @Test
    public void withTheWebServiceDownTheLocalPartStillShows() {
        MainActivity main = startApp();
        // The service is stopped after the app has started, so only the entry's own lookup fails.
        // The fields and local words still appear and the web rows are simply absent.
        stopServer();
        HanjaActivity entry = openFromWordTab(main, "천", "天");
        assertEquals("부수: 大(큰 대,3획)", text(entry, R.id.sub2text));
        assertEquals(rowsOf("天"), rows(entry));
        assertEquals(View.VISIBLE, entry.findViewById(R.id.link_web).getVisibility());
    }

    @Test
    public void longPressCopiesTheFieldAndRowTapCopiesTheRow() {
        HanjaActivity entry = openFromWordTab(startApp(), "천", "天");
        ClipboardManager clipboard = (ClipboardManager) entry.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long press on the character copies it to the clipboard and shows a toast.
        entry.findViewById(R.id.main_text).performLongClick();
        assertEquals("天", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("클립보드에 복사되었습니다.", ShadowToast.getTextOfLatestToast());

        ListView list = entry.findViewById(R.id.study_data_list);
        // Row 1 is the second-level web meaning, and a tap copies its text exactly as shown,
        // leading " - " included.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(" -  날씨, 기후", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void linkButtonsBrowseNaverDaumAndNciku() {
        HanjaActivity entry = openFromWordTab(startApp(), "천", "天");
        // Each link button starts an ACTION_VIEW intent on a dictionary site. The character goes
        // into the address unencoded, and browsed() reads it back.
        click(entry.findViewById(R.id.button_select1));
        assertEquals("http://m.hanja.naver.com/search/?query=天&mflag=1&direct=false", browsed(entry));
        click(entry.findViewById(R.id.button_select2));
        assertEquals("http://dic.daum.net/search.do?q=天&dic=hanja", browsed(entry));
        click(entry.findViewById(R.id.button_select3));
        assertEquals("http://m.nciku.com/en/entry/?query=天", browsed(entry));
    }

    @Test
    public void sortButtonListsTheWordsAndATapOpensTheLinkMenu() {
        HanjaActivity entry = openFromWordTab(startApp(), "천", "天");
        click(entry.findViewById(R.id.sort_btn));
        // sort_btn opens HanjaListActivity, which lists the same rows as the entry.
        HanjaListActivity list = Robolectric.buildActivity(HanjaListActivity.class, nextStarted(entry, HanjaListActivity.class)).setup().get();
        assertEquals(rowsOf("天"), rows(list));
        // For 天 that is the web rows and then the local words. This row is the word 天地, so the
        // menu's links search for the whole word.
        int at = rows(list).indexOf("天地 ①하늘과 땅. ②세상.");

        String[] sites = {"http://m.hanja.naver.com/search/?query=天地&mflag=1&direct=false",
                "http://dic.daum.net/search.do?q=天地&t=word&dic=hanja&search_first=Y", "http://m.nciku.com/en/entry/?query=天地", null};
        int[] buttons = {R.id.button_link1, R.id.button_link2, R.id.button_link3, R.id.button_cancle};
        ListView words = list.findViewById(R.id.study_data_list);
        for (int i = 0; i < buttons.length; i++) {
            // The row is tapped again on every pass because each button closes the MenuDlg.
            words.performItemClick(words.getChildAt(at), at, at);
            Dialog menu = ShadowDialog.getLatestDialog();
            assertTrue(menu instanceof MenuDlg && menu.isShowing());
            click(menu.findViewById(buttons[i]));
            assertFalse(menu.isShowing());
            // The last button, button_cancle, only closes the menu and starts no activity. The
            // second site's address for a word carries extra word-search parameters that the
            // single-character search on the entry screen does not.
            if (sites[i] == null)
                assertNull(shadowOf(list).getNextStartedActivity());
            else
                assertEquals(sites[i], browsed(list));
        }
    }

    @Test
    public void everyOpenedEntryIsAddedOnceToTheHistory() {
        MainActivity main = startApp();
        openFromWordTab(main, "천", "天");
        openFromWordTab(main, "천", "千");
        openFromWordTab(main, "천", "天");
        List<String> ids = new ArrayList<>();
        for (HanjaTemplate book : Emulator.getHanjaBookDB().selectFavorBookList())
            ids.add(book.ID);
        // Opening 天, then 千, then 天 again leaves two history entries. The same count holds in the
        // database and in Emulator.mFavorBookList.
        assertEquals(2, ids.size());
        assertEquals(Set.of("天", "千"), new HashSet<>(ids));
        assertEquals(2, Emulator.mFavorBookList.size());
    }

    @Test
    public void radicalNameIsCutAtCommaThenSlashUnlessLeading() {
        MainActivity main = startApp();
        assertEquals("부수: 水(물 수,4획)", text(open(main, "江"), R.id.sub2text));
        // A radical name "큰 대,클 태/대" is cut at the comma to "큰 대". A name that starts with "/" is
        // shown whole.
        String[][] names = {{"큰 대,클 태/대", "큰 대"}, {"/큰 대", "/큰 대"}};
        for (String[] name : names) {
            // The radical 大's own row is rewritten, then 天 is reopened to read how its radical
            // line shows the new name.
            Emulator.getHanjaDB().getDb().execSQL("update tbl_hanja set name = ? where id = ?", new Object[]{name[0], "大"});
            assertEquals("부수: 大(" + name[1] + ",3획)", text(open(main, "天"), R.id.sub2text));
        }
        // a radical without its own row shows no name
        Emulator.getHanjaDB().getDb().execSQL("delete from tbl_hanja where id = ?", new Object[]{"大"});
        // Once the radical's row is gone, only its stroke count remains in the brackets.
        assertEquals("부수: 大(3획)", text(open(main, "天"), R.id.sub2text));
    }

    @Test
    public void levelStringNamesTheGradeAndFallsBackToNone() {
        HanjaActivity entry = open(startApp(), "天");
        // Codes 1 and 2 are school levels, 8 and 9 the special grades, 31 and 80 numbered grades.
        // Codes 0, 1000 and -1 have no name and fall back to "급외".
        int[] levels = {1, 2, 8, 9, 31, 80, 0, 1000, -1};
        String[] names = {"중학용", "고등용", "특급", "준특급", "준3급", "8급", "급외", "급외", "급외"};
        for (int i = 0; i < levels.length; i++)
            assertEquals(names[i], entry.getLevelString(levels[i]));
    }

    @Test
    public void webMeaningsStopAtAMalformedOneAndBadOrEmptyAnswersLeaveTheLocalWords() throws Exception {
        MainActivity main = startApp();
        // The TSV columns are the character, an id, mean_level, parent_mean_seq and the meaning.
        File dir = new File("target/web-stand-in");
        dir.mkdirs();
        // 天: a third-level meaning, a skipped number, then a non-numeric parent_mean_seq; 地: a non-numeric mean_level (no JSON)
        Files.writeString(new File(dir, "hanja.tsv").toPath(), "天\tn1\t0\t0\t하늘\n天\tn1\t2\t0\t깊은 하늘\n天\tn1\t0\t9\t열째\n"
                + "天\tn1\t0\tx\t틀린 줄\n天\tn1\t0\t3\t넷째\n地\tn2\tx\t0\t땅\n");
        stopServer();
        // StubServer serves the files in dir on port 443 in place of the service stopped above.
        StubServer.start(443, dir);
        try {
            // For 天, level 0 with seq 0 shows as "1.", level 2 shows as a " - " row, and seq 9
            // shows as "10.". The "x" line ends the list, so "넷째" never appears.
            assertEquals(rowsOf("天", "1. 하늘", " -  깊은 하늘", "10. 열째"), rows(open(main, "天")));
            // The non-numeric mean_level means no web rows at all for 地, and its local words
            // remain.
            assertEquals(rowsOf("地"), rows(open(main, "地")));
            assertEquals(rowsOf("江"), rows(open(main, "江"))); // no item for 江
        } finally {
            StubServer.stop();
        }
    }
}
