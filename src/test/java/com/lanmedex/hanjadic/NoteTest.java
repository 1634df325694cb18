/*
 * Robolectric tests for the note tab. Finger strokes on noteView are recognised, and the candidate
 * characters fill two lists. Picking a candidate appends it to hanjatext and its reading to
 * hangletext. Back removes the pending last stroke, or if no stroke is pending the last character,
 * while clear empties everything and the Hanja button hands the text to Emulator for
 * HanjaActivity. draw() turns polylines into DOWN, MOVE and UP events through touch(). Each test
 * starts the app fresh in @Before and keeps the note tab's view in tab, which view(), tap() and
 * text() search, so tab must be reread after the tab's view is rebuilt.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;

/** Note tab (job 13): writing with the finger, the recogniser's candidates, picking, back, clear, the Hanja button. */
public class NoteTest extends AppTestBase {
    // Strokes in a 400 x 400 square, scaled to the pad.
    static final int[][] ONE = {{60, 200, 340, 200}};
    /**
     * Each inner array is one stroke, written as flattened x,y pairs. TEN is a horizontal stroke
     * followed by a vertical one, and PERSON's first stroke bends at (180, 200).
     */
    static final int[][] TEN = {{60, 200, 340, 200}, {200, 50, 200, 350}};
    static final int[][] PERSON = {{200, 50, 180, 200, 70, 350}, {185, 160, 330, 350}};
    static final int[][] THREE = {{80, 80, 320, 80}, {60, 200, 340, 200}, {40, 330, 360, 330}};

    MainActivity main;
    View tab;

    @Before
    public void openNoteTab() {
        main = startApp();
        tab = MainScreenTest.shownFragment(main).getView();
    }

    /** Draws each stroke with the finger: down, about ten moves per segment, up at the last vertex. */
    static void draw(View pad, int[]... strokes) {
        // The smaller side is used so strokes keep their square proportions. For example, a 600 by
        // 800 pad gives a scale of 1.5, so x 340 lands at 510.
        float scale = Math.min(pad.getWidth(), pad.getHeight()) / 400f;
        // All strokes of one draw() call share this downTime.
        long time = SystemClock.uptimeMillis();
        for (int[] s : strokes) {
            touch(pad, time, MotionEvent.ACTION_DOWN, s[0] * scale, s[1] * scale);
            // Each segment from vertex i-2 to vertex i is split into ten moves at k/10. For
            // example, x runs from 60 to 340 in steps of 28.
            for (int i = 2; i < s.length; i += 2)
                for (int k = 1; k <= 10; k++)
                    touch(pad, time, MotionEvent.ACTION_MOVE, (s[i - 2] + (s[i] - s[i - 2]) * k / 10f) * scale,
                            (s[i - 1] + (s[i + 1] - s[i - 1]) * k / 10f) * scale);
            // Only the UP event ends a stroke.
            touch(pad, time, MotionEvent.ACTION_UP, s[s.length - 2] * scale, s[s.length - 1] * scale);
        }
        waitFor(() -> true);
    }

    static void touch(View view, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The characters a candidate list shows, in order. */
    static String candidates(View list) {
        // The candidate list's first child is the container of rows, so rows are counted from it.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++)
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.item1text)).getText());
        return shown.toString();
    }

    /** Presses the select button of the candidate row showing hanja. */
    static void pick(View list, String hanja) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) list).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.item1text)).getText().toString().equals(hanja)) {
                rows.getChildAt(i).findViewById(R.id.button_select).performClick();
                waitFor(() -> true);
                return;
            }
        // The failure message lists the candidates that were shown.
        fail(hanja + " not among " + candidates(list));
    }

    View view(int id) {
        return tab.findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
        waitFor(() -> true);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void writeTwoCharactersAndOpenTheirEntry() {
        draw(view(R.id.noteView), TEN);
        // The first candidate for TEN is 十.
        assertTrue(candidates(view(R.id.listHanjaView1)).startsWith("十"));
        pick(view(R.id.listHanjaView1), "十");
        // Picking a candidate empties the list for the next character.
        assertEquals("", candidates(view(R.id.listHanjaView1)));
        draw(view(R.id.noteView), PERSON);
        assertTrue(candidates(view(R.id.listHanjaView1)).startsWith("人"));
        pick(view(R.id.listHanjaView1), "人");
        assertEquals("十人", text(R.id.hanjatext));
        assertEquals("십인", text(R.id.hangletext));

        tap(R.id.button_hanja);
        nextStarted(main, HanjaActivity.class);
        // The Hanja button passes the whole written text, not just the last character.
        assertEquals("十人", Emulator.getString());
    }

    /** The candidate lists keep their height, so the pad keeps its place and size: on the default screen at least 100 dp. */
    @Test
    public void padKeepsItsPlaceAndSizeWhileWriting() {
        View pad = view(R.id.noteView);
        int[] before = new int[2], after = new int[2];
        pad.getLocationInWindow(before);
        int height = pad.getHeight();
        // The 100 dp minimum is converted to pixels with the screen density.
        assertTrue(height >= 100 * pad.getResources().getDisplayMetrics().density);
        // Strokes are drawn one at a time, so the pad's window y and height are checked after each
        // recognition has refilled the lists.
        for (int[] stroke : THREE) {
            draw(pad, stroke);
            pad.getLocationInWindow(after);
            assertEquals(before[1], after[1]);
            assertEquals(height, pad.getHeight());
        }
        assertTrue(candidates(view(R.id.listHanjaView1)).contains("三"));
    }

    @Test
    public void backClearAndTabChange() {
        draw(view(R.id.noteView), TEN);
        pick(view(R.id.listHanjaView1), "十");
        draw(view(R.id.noteView), TEN);
        // Back with strokes pending removes only the vertical stroke of the second 十, and the
        // horizontal stroke that is left reads as 一.
        tap(R.id.button_back);
        assertTrue(candidates(view(R.id.listHanjaView1)).startsWith("一"));

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_word);
        waitFor(() -> true);
        nav.setSelectedItemId(R.id.navigation_note);
        waitFor(() -> true);
        // Switching tabs rebuilds the note tab's view, so tab must be reread. The text and the
        // pending stroke survive the switch.
        tab = MainScreenTest.shownFragment(main).getView();
        assertEquals("十", text(R.id.hanjatext));
        assertEquals("십", text(R.id.hangletext));
        assertTrue(candidates(view(R.id.listHanjaView1)).startsWith("一"));

        // Clear empties both text views and both candidate lists, and the next strokes are
        // recognised on their own.
        tap(R.id.button_clear);
        assertEquals("", text(R.id.hanjatext) + text(R.id.hangletext));
        assertEquals("", candidates(view(R.id.listHanjaView1)) + candidates(view(R.id.listHanjaView2)));
        draw(view(R.id.noteView), PERSON);
        assertTrue(candidates(view(R.id.listHanjaView1)).startsWith("人"));
    }

    @Test
    public void reopenedAppStartsWithAnEmptyPad() {
        draw(view(R.id.noteView), ONE);
        // If the stroke drawn before finish() carried over into the new app, the TEN strokes would
        // not be read as 十.
        main.finish();
        openNoteTab();
        draw(view(R.id.noteView), TEN);
        assertEquals('十', candidates(view(R.id.listHanjaView1)).charAt(0));
    }

    @Test
    public void onlyTheLiftEndsAStroke() {
        // One continuous stroke through all four points, with no lift between them, must not be
        // read as 十.
        draw(view(R.id.noteView), new int[]{60, 200, 340, 200, 200, 50, 200, 350});
        assertNotEquals('十', candidates(view(R.id.listHanjaView1)).charAt(0));
        tap(R.id.button_clear);
        draw(view(R.id.noteView), TEN);
        assertEquals('十', candidates(view(R.id.listHanjaView1)).charAt(0));
    }

    @Test
    public void candidatesFillTheFirstListWithTenThenTheSecondBestFirst() {
        draw(view(R.id.noteView), TEN);
        String first = candidates(view(R.id.listHanjaView1));
        // The first list holds exactly ten candidates. Emulator.getInput() holds all candidates in
        // order, and the second list continues after the first ten.
        assertEquals(10, first.length());
        assertEquals(Emulator.getInput(), first + candidates(view(R.id.listHanjaView2)));
    }

    @Test
    public void backTakesTheLastStrokeOrElseTheLastCharacter() {
        draw(view(R.id.noteView), TEN);
        pick(view(R.id.listHanjaView1), "十");
        draw(view(R.id.noteView), TEN);
        // Picks the first candidate with no name in the database, so hangletext gains nothing and
        // stays "십".
        String unknown = candidates(view(R.id.listHanjaView1)).chars().mapToObj(c -> String.valueOf((char) c))
                .filter(c -> Emulator.getHanjaDB().getHanjaName(c).isEmpty()).findFirst().get();
        pick(view(R.id.listHanjaView1), unknown);
        assertEquals("십", text(R.id.hangletext));

        draw(view(R.id.noteView), ONE);
        // With a stroke pending, back removes only the stroke and leaves the written text
        // untouched.
        tap(R.id.button_back);
        assertEquals("", candidates(view(R.id.listHanjaView1)));
        assertEquals("十" + unknown, text(R.id.hanjatext));
        // Without pending strokes, each back removes the last character, and its reading with it,
        // until both fields are empty.
        tap(R.id.button_back);
        assertEquals("十", text(R.id.hanjatext));
        assertEquals("십", text(R.id.hangletext));
        tap(R.id.button_back);
        assertEquals("", text(R.id.hanjatext) + text(R.id.hangletext));
    }
}
