/*
 * Robolectric tests for the spelling game, in which each question shows a word and the player
 * spells it by clicking characters from twelve input buttons into up to four answer slots. The
 * helpers chain together: game() opens a level from the main screen and waits for the first page,
 * answer() looks up the expected spelling in the Hanja database, place() and placeWrong() click
 * inputs, and closeResult() dismisses the ResultDlg so the next question loads. Progress is read
 * as "page/score" through page(). Some tests seed SharedPreferences and the cache file
 * "game_80_19.dat" so that a level starts partway through.
 */
package com.lanmedex.hanjadic;

import static com.lanmedex.hanjadic.StudyTest.openLevel;
import static com.lanmedex.hanjadic.StudyTest.row;
import static com.lanmedex.hanjadic.StudyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.preference.PreferenceManager;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameTest extends AppTestBase {
    /**
     * All twelve input buttons. input() only considers the visible ones, while inputs() reads
     * every one of them.
     */
    static final int[] INPUTS = {R.id.input_0, R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4, R.id.input_5,
            R.id.input_6, R.id.input_7, R.id.input_8, R.id.input_9, R.id.input_10, R.id.input_11};
    /**
     * An empty slot is hidden (GONE) and becomes visible once a character is placed in it, which
     * is how placeWrong() finds the empty slots.
     */
    static final int[] SLOTS = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4};

    /**
     * Builds GameActivity from the intent that the main screen fires for the level picked under
     * main_radio2. Text in text_page is the sign that the first question has been loaded.
     */
    static GameActivity game(MainActivity main, String level) {
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                openLevel(main, R.id.main_radio2, level, GameActivity.class)).setup().get();
        waitFor(() -> text(game.getWindow().getDecorView(), R.id.text_page).length() > 0);
        return game;
    }

    /** What a player who knows the level's words spells for the question shown: its reading or its Hanja. */
    static String answer(GameActivity game, int level) {
        String quest = text(game.getWindow().getDecorView(), R.id.text_quest);
        // The word must belong to the level through either level column and must match the
        // question by its Hanja (id) or by its reading (id_name).
        HanjaTemplate word = Emulator.getHanjaDB().queryWord(String.format(
                "select id,id_name,id_desc from tbl_word where (level2 = %d or level = %d) and (id = '%s' or id_name = '%s')",
                level, level, quest, quest));
        // A question shown in Hanja is answered with the reading, and a question shown as a
        // reading is answered with the Hanja.
        String answer = quest.equals(word.ID) ? word.NAME : word.ID;
        // Cut to the four slots, so a five-character reading would give its first four characters.
        return answer.substring(0, Math.min(4, answer.length()));
    }

    /**
     * With matching true, this returns the first visible input whose text equals character. With
     * matching false, it returns the first visible input whose text differs. It returns null if
     * there is none, and buttons already placed are hidden, so they are skipped.
     */
    static Button input(GameActivity game, String character, boolean matching) {
        for (int id : INPUTS) {
            Button button = game.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && matching == button.getText().toString().equals(character))
                return button;
        }
        return null;
    }

    /**
     * If a character is not offered, input() returns null and the click throws a
     * NullPointerException.
     */
    static void place(GameActivity game, String characters) {
        for (int i = 0; i < characters.length(); i++)
            input(game, characters.substring(i, i + 1), true).performClick();
    }

    /** Places characters that are not in the answer until every slot is full. */
    static void placeWrong(GameActivity game, String answer) {
        // Only the slots the answer would fill are checked. Each empty one gets the first visible
        // input that is not in the answer, so filling the last one completes a wrong attempt.
        for (int slot = 0; slot < answer.length(); slot++)
            if (game.findViewById(SLOTS[slot]).getVisibility() != View.VISIBLE)
                for (int id : INPUTS) {
                    Button button = game.findViewById(id);
                    if (button.getVisibility() == View.VISIBLE && !answer.contains(button.getText())) {
                        button.performClick();
                        break;
                    }
                }
    }

    static String page(GameActivity game) {
        return text(game.getWindow().getDecorView(), R.id.text_page) + "/" + text(game.getWindow().getDecorView(), R.id.text_score);
    }

    /**
     * Takes the newest dialog to be the ResultDlg and waits until it has closed before the caller
     * reads the next page.
     */
    static void closeResult(GameActivity game) {
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> !result.isShowing());
    }

    static List<String> inputs(GameActivity game) {
        List<String> texts = new ArrayList<>();
        for (int id : INPUTS)
            texts.add(((Button) game.findViewById(id)).getText().toString());
        // Sorting makes two games comparable whatever order the buttons are laid out in.
        Collections.sort(texts);
        return texts;
    }

    @Test
    public void theRightCharactersInOrderGiveTheResultDialogAndAPoint() {
        MainActivity main = startApp();
        GameActivity game = game(main, "8급");
        // A fresh level starts on question 1 with score 0.
        assertEquals("1/0", page(game));
        String answer = answer(game, 80);
        // split("") gives one string per character, so each character of the answer must be among
        // the inputs.
        assertTrue(inputs(game).containsAll(List.of(answer.split(""))));
        // The visibility is checked on the slot's parent. For a two-character answer, slots 0 and
        // 1 must be VISIBLE and slots 2 and 3 GONE.
        for (int i = 0; i < 4; i++)
            assertEquals(i < answer.length() ? View.VISIBLE : View.GONE, ((View) game.findViewById(SLOTS[i]).getParent()).getVisibility());
        place(game, answer);
        // Placing the last correct character opens the ResultDlg straight away, with no confirm
        // step.
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof ResultDlg && result.isShowing());
        assertEquals(text(game.getWindow().getDecorView(), R.id.text_quest), text(result.getWindow().getDecorView(), R.id.text_q));
        assertEquals(answer, text(result.getWindow().getDecorView(), R.id.text_a));
        closeResult(game);
        // Closing the result moves on to question 2, with one point scored.
        assertEquals("2/1", page(game));
    }

    @Test
    public void wrongAnswersShakeTheRowATakenBackCharacterReturnsAndTheThirdShowsTheAnswerWithoutAPoint() {
        MainActivity main = startApp();
        GameActivity game = game(main, "8급");
        String answer = answer(game, 80);
        String quest = text(game.getWindow().getDecorView(), R.id.text_quest);
        // There are three wrong attempts. Before the second and third, the first placed character
        // is taken back by tapping its slot. This hides the slot and shows the character among the
        // inputs again, so placeWrong() has exactly one slot to refill.
        for (int wrong = 1; wrong <= 3; wrong++) {
            if (wrong > 1) {
                Button slot = game.findViewById(SLOTS[0]);
                String placed = slot.getText().toString();
                slot.performClick();
                assertEquals(View.GONE, slot.getVisibility());
                assertTrue(input(game, placed, true) != null);
            }
            placeWrong(game, answer);
            // Every full wrong row puts a FailAnimation on answer_linear.
            assertTrue(game.findViewById(R.id.answer_linear).getAnimation() instanceof FailAnimation);
            // Only the third wrong attempt brings up the ResultDlg.
            if (wrong < 3)
                assertFalse(ShadowDialog.getLatestDialog() instanceof ResultDlg);
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(quest, text(result.getWindow().getDecorView(), R.id.text_q));
        // The result then reveals the right answer, but the score stays 0 while the page moves to
        // 2.
        assertEquals(answer, text(result.getWindow().getDecorView(), R.id.text_a));
        closeResult(game);
        assertEquals("2/0", page(game));
    }

    @Test
    public void finishingALevelStoresItsRankShowsTheScoreAndTheGameListShowsTheRank() {
        MainActivity main = startApp();
        GameActivity game = game(main, "8급");
        // The 8급 level has 19 questions, and before question q the score is q-1 when every answer
        // is right.
        for (int q = 1; q <= 19; q++) {
            assertEquals(q + "/" + (q - 1), page(game));
            place(game, answer(game, 80));
            closeResult(game);
        }
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("게임 결과", shadowOf(score).getTitle().toString());
        assertEquals("19 문제 중 19 문제를 맞추었습니다.", shadowOf(score).getMessage().toString());
        // The rank is stored under "rank_80", which carries the same level number 80 that answer()
        // is given.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("rank_80", 0));
        // Pressing OK on the score dialog finishes the game with RESULT_OK.
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(game::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());

        // Handing that result back to MainActivity refreshes the game list: the finished 8급 row
        // shows rank1, while the unplayed 7급 row shows rank0.
        shadowOf(main).receiveResult(game.getIntent(), Activity.RESULT_OK, null);
        ListView list = main.findViewById(R.id.game_data_list);
        assertEquals(R.drawable.rank1, shadowOf(waitFor(() -> row(list, "8급")).findViewById(R.id.node_img).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.rank0, shadowOf(row(list, "7급").findViewById(R.id.node_img).getBackground()).getCreatedFromResId());
    }

    @Test
    public void rankIsOneForAllRightTwoForAtLeastHalfAndThreeBelow() throws Exception {
        MainActivity main = startApp();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(main);
        // The number of answered questions is stored under a preference key that is the canonical
        // path of the level's cache file.
        String progress = new File(main.getCacheDir(), "game_80_19.dat").getCanonicalPath();
        int[][] cases = {{8, 2}, {7, 3}};   // score before the last question, rank after answering it right
        for (int[] c : cases) {
            // Eighteen answered questions put the game on question 19 with the seeded score. A
            // right answer there makes 9 out of 19, which gives rank 2, while 8 out of 19 gives
            // rank 3.
            pref.edit().putInt(progress, 18).putInt("game_80_19score", c[0]).commit();
            GameActivity game = game(main, "8급");
            assertEquals("19/" + c[0], page(game));
            place(game, answer(game, 80));
            closeResult(game);
            assertEquals(String.format("19 문제 중 %d 문제를 맞추었습니다.", c[0] + 1),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(c[1], pref.getInt("rank_80", 0));
        }
    }

    @Test
    public void reopeningShowsTheSameQuestionWithTheSameCharacters() {
        MainActivity main = startApp();
        GameActivity game = game(main, "8급");
        place(game, answer(game, 80));
        closeResult(game);
        String quest = text(game.getWindow().getDecorView(), R.id.text_quest);
        List<String> characters = inputs(game);
        // Finishing the activity mid-level keeps its progress, its question and its character set,
        // and the reopened game shows them again.
        game.finish();

        GameActivity again = game(main, "8급");
        assertEquals("2/1", page(again));
        assertEquals(quest, text(again.getWindow().getDecorView(), R.id.text_quest));
        assertEquals(characters, inputs(again));
    }

    @Test
    public void aDamagedOrderFileIsReplacedAndTheGameGoesOnWhereItWas() throws Exception {
        MainActivity main = startApp();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(main);
        File order = new File(main.getCacheDir(), "game_80_19.dat");
        // Seeds progress 3, score 2 and rank 1, then writes three bytes as the order file, which
        // the game has to replace.
        pref.edit().putInt(order.getCanonicalPath(), 3).putInt("game_80_19score", 2).putInt("rank_80", 1).commit();
        Files.write(order.toPath(), new byte[] {1, 2, 3});
        GameActivity game = game(main, "8급");
        // The game resumes on page 4 with score 2, and the stored rank is left as it was.
        assertEquals("4/2", page(game));
        assertEquals(1, pref.getInt("rank_80", 0));
        game.finish();
        // Reopening once more shows the same question, so the new order is kept.
        assertEquals(text(game.getWindow().getDecorView(), R.id.text_quest),
                text(game(main, "8급").getWindow().getDecorView(), R.id.text_quest));
    }

    @Test
    public void theSoundBoxMutesAndIsRemembered() {
        MainActivity main = startApp();
        GameActivity game = game(main, "8급");
        String answer = answer(game, 80);
        input(game, answer.substring(0, 1), true).performClick();
        // Selecting a character plays snd_select on the activity's sound pool.
        assertTrue(shadowOf(game.pool).wasResourcePlayed(R.raw.snd_select));
        CheckBox sound = game.findViewById(R.id.checkBox2);
        // The box starts unchecked with sound on, and checking it mutes the sounds, so taking back
        // a slot afterwards plays no snd_unsel.
        assertFalse(sound.isChecked());
        sound.performClick();
        shadowOf(game.pool).clearPlayed();
        game.findViewById(SLOTS[0]).performClick();
        assertFalse(shadowOf(game.pool).wasResourcePlayed(R.raw.snd_unsel));

        GameActivity again = game(main, "8급");
        // A new game reads the checked state back.
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox2)).isChecked());
    }

    @Test
    public void thousandCharacterClassicAsksForFourCharacters() {
        MainActivity main = startApp();
        GameActivity game = game(main, "천자문");
        // 천자문 words are looked up with level 1000. Each answer there has four characters, so the
        // fourth slot's row is shown.
        String answer = answer(game, 1000);
        assertEquals(4, answer.length());
        assertEquals(View.VISIBLE, ((View) game.findViewById(SLOTS[3]).getParent()).getVisibility());
        place(game, answer);
        assertEquals(answer, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_a));
    }
}
