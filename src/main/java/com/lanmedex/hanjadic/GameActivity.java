/*
 * Runs a quiz screen for one level, where the player rebuilds an answer by tapping character
 * buttons into up to four slot buttons. Shortly after creation, a main-looper handler counts the
 * level's words and loads or creates a shuffled order of word offsets in a cache file. It then
 * restores the position and score from shared preferences and calls updatePage. updatePage builds
 * each question from the database, or reloads the one saved for the same position, and lays out
 * the twelve input buttons. The click handlers move characters between input and slot buttons and
 * score the filled slots, advancing through dialogs until a final rank is stored and the activity
 * finishes.
 */
package com.lanmedex.hanjadic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameActivity extends Activity {

    ProgressDialog mProgressDialog;

    /**
     * Sound plays only while this is 0, which is the state of the checkbox when unchecked;
     * checking it stores 1 and silences every effect.
     */
    int m_SoundState;

    int m_index;

    int m_count;

    /**
     * The file name contains both the level and the word count, so m_count must already be set
     * before this is called. If the count for a level changes, a new order file is used and the
     * progress key built from this path changes with it.
     */
    String getDataPath()
    {
        try
        {
            return String.format("%s/game_%d_%d.dat", getCacheDir().getCanonicalPath(), m_index, m_count);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return String.format("/data/data/com.lanmedex.hanja/cache/game_%d_%d.dat", m_index, m_count);
        }
    }

    String getScoreName()
    {
        return String.format("game_%d_%dscore", m_index, m_count);
    }

    /**
     * Holds a shuffled permutation of 0..m_count-1. Each entry is either a row offset into the
     * level's word query or, for level 1000, the base of a cheon range.
     */
    List<Integer> m_kDataList = new ArrayList<>();

    /**
     * Misses on the current question; reaching 3 reveals the answer, and every advance resets it.
     */
    int m_wrongCount;

    int m_score;

    /**
     * Zero-based position in m_kDataList. It is also persisted so a relaunch resumes at the same
     * question.
     */
    int m_current;

    TextView m_TextPage;

    TextView m_TextScore;

    TextView mTextQuest;

    TextView mTextDesc;

    List<ViewGroup> mFrameList = new ArrayList<>();

    List<android.widget.Button> mAnswerList = new ArrayList<>();

    List<android.widget.Button> mInputList = new ArrayList<>();

    List<String> mAnswerString = new ArrayList<>();

    List<String> mInputString = new ArrayList<>();

    /**
     * Number of slots in use for the current question, 0 to 4. It bounds every slot loop in the
     * click handlers.
     */
    int mAnswerNum = 0;

    /**
     * Preference key holding the m_current value whose question is stored in the save file. There
     * is one save per level, so only the latest question can be restored.
     */
    String getSaveName()
    {
        return String.format("game_%d_save", m_index);
    }

    String getSaveFileName() {
        try
        {
            return String.format("%s/game_%d_save.dat", getCacheDir().getCanonicalPath(), m_index);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            return String.format("/data/data/com.lanmedex.hanja/cache/game_%d_save.dat", m_index);
        }
    }

    SoundPool pool;

    int _AudioSelect = 0;
    int _AudioUnSelect = 0;

    int _AudioSuccess1 = 0;

    int _AudioSuccess2 = 0;

    int _AudioSuccess3 = 0;

    int _AudioFailed = 0;

    /**
     * Up to maxStreams effects may play at once; onCreate asks for six, one per loaded sound.
     */
    private SoundPool buildSoundPool(int maxStreams) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        return new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(maxStreams)
                .build();
    }

    @Override
    protected void onDestroy() {
        pool.release();
        super.onDestroy();
    }

    /**
     * The dismiss listener advances to the next question without raising m_score, so a revealed
     * answer earns nothing. runOnUiThread lets the dialog be shown even if this is called off the
     * main thread.
     */
    void CloseAdv(String quest,String answer) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ResultDlg dlg = new ResultDlg(GameActivity.this, quest, answer);
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        m_current++;

                        m_wrongCount = 0;

                        updatePage();
                    }
                });
                dlg.show();
            }
        });
    }

    void ShowAdv(String quest,String answer){
        CloseAdv(quest,answer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_game);

        // load returns the sound IDs later passed to play; SoundPool loads them asynchronously.
        pool = buildSoundPool(6);

        _AudioSelect = pool.load(this,R.raw.snd_select,1);
        _AudioUnSelect = pool.load(this,R.raw.snd_unsel,1);

        _AudioSuccess1 = pool.load(this,R.raw.snd_fanfare,1);
        _AudioSuccess2 = pool.load(this,R.raw.snd_answer,1);
        _AudioSuccess3 = pool.load(this,R.raw.snd_good,1);

        _AudioFailed = pool.load(this,R.raw.snd_ianswer,1);

        Intent intent = getIntent();

        m_index = intent.getIntExtra("id",0);

        String title = intent.getStringExtra("name");

        TextView textView = (TextView)this.findViewById(R.id.text_title);

        textView.setText(title);

        m_TextPage = (TextView)findViewById(R.id.text_page);

        m_TextScore = (TextView)findViewById(R.id.text_score);

        mTextQuest = (TextView)findViewById(R.id.text_quest);

        mTextDesc = (TextView)findViewById(R.id.text_desc);

        mFrameList.add((ViewGroup) findViewById(R.id.frame_1));
        mFrameList.add((ViewGroup) findViewById(R.id.frame_2));
        mFrameList.add((ViewGroup) findViewById(R.id.frame_3));
        mFrameList.add((ViewGroup) findViewById(R.id.frame_4));

        mAnswerList.add((android.widget.Button)findViewById(R.id.answer_1));
        mAnswerList.add((android.widget.Button)findViewById(R.id.answer_2));
        mAnswerList.add((android.widget.Button)findViewById(R.id.answer_3));
        mAnswerList.add((android.widget.Button)findViewById(R.id.answer_4));


        mInputList.add((android.widget.Button)findViewById(R.id.input_0));
        mInputList.add((android.widget.Button)findViewById(R.id.input_1));
        mInputList.add((android.widget.Button)findViewById(R.id.input_2));
        mInputList.add((android.widget.Button)findViewById(R.id.input_3));
        mInputList.add((android.widget.Button)findViewById(R.id.input_4));
        mInputList.add((android.widget.Button)findViewById(R.id.input_5));
        mInputList.add((android.widget.Button)findViewById(R.id.input_6));
        mInputList.add((android.widget.Button)findViewById(R.id.input_7));
        mInputList.add((android.widget.Button)findViewById(R.id.input_8));
        mInputList.add((android.widget.Button)findViewById(R.id.input_9));
        mInputList.add((android.widget.Button)findViewById(R.id.input_10));
        mInputList.add((android.widget.Button)findViewById(R.id.input_11));

        // The same preference key is written back by the checkbox listener, so the choice carries
        // over to later sessions.
        m_SoundState = PreferenceManager.getDefaultSharedPreferences(this).getInt("sound_option", 0);

        CheckBox sound_option = (CheckBox)this.findViewById(R.id.checkBox2);

        sound_option.setChecked(m_SoundState==0 ? false : true);

        sound_option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if( b )
                {
                    m_SoundState = 1;
                }
                else
                {
                    m_SoundState = 0;
                }

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit();

                editor.putInt("sound_option",m_SoundState);

                editor.commit();
            }
        });

        // Tapping a filled slot returns its character to the input pool and empties the slot,
        // which matters for the scan in the input handler.
        for(int n =0;n<mAnswerList.size();n++) {

            final int clickIndex = n;

            mAnswerList.get(n).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    android.widget.Button answer = mAnswerList.get(clickIndex);

                    String focusText = answer.getText().toString();

                    // Sends the character back to the first hidden input button with the same
                    // text. When characters repeat, that first hidden match is the one shown again.
                    for (int nn = 0; nn < mInputString.size(); nn++) {

                        String input = mInputString.get(nn);

                        if (focusText.compareTo(input) != 0 || mInputList.get(nn).getVisibility() == View.VISIBLE) {
                            continue;
                        }

                        android.widget.Button input_answer = mInputList.get(nn);

                        input_answer.setVisibility(View.VISIBLE);

                        answer.setVisibility(View.GONE);

                        if(m_SoundState==0)
                            pool.play(_AudioUnSelect,1,1,0,0,1);

                        break;
                    }
                }
            });
        }

        // Tapping an input puts its character into the first empty slot among the first
        // mAnswerNum, then scores the slots once all of them are filled.
        for(int n =0;n<mInputList.size();n++) {

            final int clickIndex = n;

            mInputList.get(n).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // If every slot is already full, nothing moves and the input stays visible,
                    // but the check below still runs again.
                    for (int nn = 0; nn < mAnswerNum; nn++) {

                        android.widget.Button answer = mAnswerList.get(nn);

                        if (answer.getVisibility() == View.VISIBLE) {
                            continue;
                        }

                        answer.setVisibility(View.VISIBLE);

                        answer.setText(mInputString.get(clickIndex));

                        mInputList.get(clickIndex).setVisibility(View.GONE);

                        if(m_SoundState==0)
                            pool.play(_AudioSelect,1,1,0,0,1);

                        break;
                    }

                    int successCount = 0;

                    // Any hidden slot means the answer is incomplete, so the handler returns
                    // without counting a miss.
                    for (int nn = 0; nn < mAnswerNum; nn++) {

                        android.widget.Button answer = mAnswerList.get(nn);

                        if (answer.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        String text = answer.getText().toString();

                        if (text.compareTo(mAnswerString.get(nn)) == 0) {
                            successCount++;
                        }
                    }

                    // Each slot is compared by position with mAnswerString. For example, with a
                    // two-character answer "AB", slots showing "BA" give successCount 0 and count
                    // as a miss.
                    if (successCount == mAnswerNum) {

                        if(m_SoundState==0) {

                            Random rand = new Random();

                            // Picks one of the three success sounds with equal chance.
                            int index = rand.nextInt(3);

                            if ( index == 0 ) {
                                pool.play(_AudioSuccess1, 1, 1, 0, 0, 1);
                            } else if ( index == 1 ){
                                pool.play(_AudioSuccess2, 1, 1, 0, 0, 1);
                            } else if ( index == 2 ) {
                                pool.play(_AudioSuccess3, 1, 1, 0, 0, 1);
                            }
                        }

                        StringBuilder builder = new StringBuilder();

                        for(int i = 0; i < mAnswerNum; i++)
                        {
                            builder.append(mAnswerString.get(i));
                        }

                        ResultDlg dlg = new ResultDlg(GameActivity.this, mTextQuest.getText().toString(), builder.toString());
                        // A correct answer is the only path that increments m_score before moving
                        // on.
                        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                                m_current++;

                                m_score++;

                                m_wrongCount = 0;

                                updatePage();
                            }
                        });
                        dlg.show();
                    } else {

                        if(m_SoundState==0)
                            pool.play(_AudioFailed, 1, 1, 0, 0, 1);

                        LinearLayout content = (LinearLayout)findViewById(R.id.answer_linear);

                        FailAnimation animation = new FailAnimation(0, 0);

                        content.startAnimation(animation);

                        m_wrongCount++;

                        // On the third miss, ShowAdv shows the full answer and advances without
                        // scoring.
                        if (m_wrongCount >= 3) {

                            StringBuilder builder = new StringBuilder();

                            for(int i = 0; i < mAnswerNum; i++)
                            {
                                builder.append(mAnswerString.get(i));
                            }

                            ShowAdv(mTextQuest.getText().toString(), builder.toString());
                        }
                    }
                }
            });
        }

        // m_count is reset here and set properly only inside the delayed handler. Nothing reads it
        // through getDataPath before then.
        m_wrongCount = 0;

        m_score = 0;

        m_count = 0;

        // Initialization is posted with a 100 ms delay, so it runs on the main thread after
        // onCreate returns. The inner runOnUiThread therefore runs at once.
        Handler init_handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                GameActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        m_count = 0;

                        m_kDataList.clear();

                        // Level 1000 has a fixed count of 250 instead of a database count.
                        if(m_index == 1000)
                        {
                            m_count = 250;
                        }
                        else {
                            String query = String.format("select count(*) from tbl_word where level2 = %d or level = %d ", m_index, m_index);
                            m_count = Emulator.getHanjaDB().queryScalar(query);
                        }

                        try
                        {
                            File file = new File(getDataPath());

                            // The first visit to a level with this count writes a new random
                            // order. Later visits reuse the stored order, so question order and
                            // progress stay consistent across launches.
                            if(false==file.exists())//create
                            {
                                for(int i=0; i<m_count; i++)
                                {
                                    m_kDataList.add(i);
                                }

                                Random rand = new Random();

                                // Fisher–Yates shuffle over the whole list. For m_count 3, i runs
                                // 2 then 1, each time swapping position i with a random position
                                // from 0 to i.
                                for (int i = m_count - 1; i > 0; i--) {

                                    int index = rand.nextInt(i + 1);

                                    int dat = m_kDataList.get(index);

                                    m_kDataList.set(index, m_kDataList.get(i));

                                    m_kDataList.set(i, dat);
                                }

                                file.createNewFile();

                                FileOutputStream wfile = new FileOutputStream(file, false);

                                ObjectOutputStream wos = new ObjectOutputStream(wfile);

                                wos.writeObject(m_kDataList);
                                wos.close();
                            }
                            else
                            {
                                FileInputStream f = new FileInputStream(file);
                                ObjectInputStream ois = new ObjectInputStream(f);

                                m_kDataList = (List<Integer>)ois.readObject();
                                ois.close();
                            }
                        }
                        catch( Exception e )
                        {
                            // If reading the file fails, m_kDataList stays empty: the bad file is
                            // deleted and this run starts again, which writes a new order.
                            e.printStackTrace();
                            // With m_count 0, the list is empty and no retry happens. updatePage
                            // then ends at once, and since m_score equals m_count (both 0) the
                            // stored rank is 1.
                            if( m_kDataList.size() < m_count && new File(getDataPath()).delete() )
                            {
                                run();
                                return;
                            }
                        }

                        // Progress is stored under the data file path string as the preference
                        // key, alongside the score under getScoreName. Both were written by
                        // updatePage on an earlier visit.
                        m_current = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).getInt(getDataPath(), 0);

                        m_score = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).getInt(getScoreName(), 0);

                        // Must come after the list and counters are restored, because updatePage
                        // indexes m_kDataList with m_current.
                        updatePage();

                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }

                        mProgressDialog = null;
                    }
                });
            }
        };

        init_handler.sendEmptyMessageDelayed(0, 100);
    }

    void updatePage()
    {
        // The end test uses the list size, while the rank compares m_score with m_count. For
        // m_count 20, a score of 20 gives rank 1, 10 gives rank 2 since 20/2 <= 10, and 9 gives
        // rank 3.
        if ( m_current >= m_kDataList.size() )
        {
            int rank = 3;

            if ( m_score == m_count )
            {
                rank = 1;
            }
            else if ( m_count/2 <= m_score )
            {
                rank = 2;
            }

            String name = String.format("rank_%d", m_index);

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putInt(name, rank);
            editor.commit();

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(R.string.game_result);

            builder.setMessage(String.format( getResources().getString(R.string.game_result_message), m_count, m_score));

            // The result is returned only when the dialog's button is pressed, not when the last
            // answer is given.
            builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    Intent Result = new Intent();

                    setResult(RESULT_OK,Result);

                    finish();
                }
            });

            builder.show();

            return;
        }

        // Shows the page number one-based, so position 0 appears as 1.
        String strText = String.format("%d",m_current+1);

        m_TextPage.setText(strText);

        strText = String.format("%d", m_score);

        m_TextScore.setText(strText);

        // Position and score are committed on every new page, so leaving the activity mid-game
        // resumes here.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit();
        editor.putInt(getDataPath(), m_current);
        editor.commit();

        SharedPreferences.Editor editor_score = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit();
        editor_score.putInt(getScoreName(), m_score);
        editor_score.commit();

        List<String> arg_str = null;

        // The default -1 can never equal m_current, so without a stored index a new question is
        // always built.
        int current_save =  PreferenceManager.getDefaultSharedPreferences(this).getInt(getSaveName(), -1);

        if ( m_current == current_save )
        {
            File file = new File(getSaveFileName());

            if ( file.exists() )
            {
                try {
                    FileInputStream f = new FileInputStream(file);
                    ObjectInputStream ois = new ObjectInputStream(f);

                    arg_str = (List<String>) ois.readObject();
                    ois.close();
                } catch (Exception e) {
                    // unreadable save: the question is rebuilt below
                    arg_str = null;
                }
            }
        }

        // arg_str layout is: question, description, slot count as text, one entry per answer
        // character, then the distractors. For a two-character answer with twelve inputs, that is
        // 3 + 2 + 10 = 15 entries.
        if(arg_str == null){

            arg_str = new ArrayList<>();

            // The shuffled entry picks which word this position shows, so the same m_current
            // always maps to the same word for a given order file.
            int index = m_kDataList.get(m_current);

            String dat_answer = "";

            String dat_quest = "";
            String dat_desc = "";

            if( m_index == 1000 ) {

                // Takes the four rows whose cheon lies strictly between index*4 and index*4+5. For
                // index 2, that is cheon 9 to 12. Their IDs joined in order form the word id. With
                // fewer than four rows, dat_answer stays empty.
                String query = String.format("select id,name from tbl_hanja where cheon > %d and cheon < %d order by cheon", index * 4, index * 4 + 5);
                List<HanjaTemplate> odata = Emulator.getHanjaDB().queryList(query);

                StringBuilder word_id = new StringBuilder();

                if (odata != null && odata.size() >= 4) {
                    for (int a = 0; a < 4; a++) {
                        word_id.append(odata.get(a).ID);
                    }
                }

                dat_answer = word_id.toString();

                query = String.format("select id,id_name,id_desc from tbl_word where id = '%s'", dat_answer);

                HanjaTemplate data = Emulator.getHanjaDB().queryWord(query);

                if (data != null) {
                    dat_answer = data.ID;
                    dat_quest = data.NAME;
                    dat_desc = data.DESC;
                }
            }
            else
            {
                // The row at offset index among the level's words is the word for this page.
                String query = String.format("select id,id_name,id_desc from tbl_word where level2 = %d or level = %d  limit 1 offset %d", m_index, m_index, index);
                HanjaTemplate data = Emulator.getHanjaDB().queryWord(query);

                if (data != null) {

                    dat_answer = data.ID;
                    dat_quest = data.NAME;
                    dat_desc = data.DESC.replace("\ufffd\ufffd", "\r\n\ufffd\ufffd").replace("\ufffd\ufffd", "\n\n\ufffd\ufffd").replace("\ufffd\ufffd","\n\n\ufffd\ufffd");
                }
            }

            Random rand = new Random();

            // Half the time the question and answer swap, so the player builds whichever side was
            // not shown.
            int quest_type = rand.nextInt(2);

            if ( quest_type == 0 ) {
                String replacer = dat_quest;
                dat_quest = dat_answer;
                dat_answer = replacer;
            }

            arg_str.add(dat_quest);
            arg_str.add(dat_desc);

            // Caps the answer at the four slots. A five-character answer keeps only its first four
            // characters.
            int answer_length = Math.min(mAnswerList.size(), dat_answer.length());

            arg_str.add(String.format("%d", answer_length));

            for (int a = 0; a < answer_length; a++) {
                arg_str.add(String.valueOf(dat_answer.charAt(a)));
            }

            // Asks for just enough random entries to fill the twelve inputs, e.g. 10 when the
            // answer has two characters.
            String query = String.format("select node,hanja from tbl_node order by random() limit %d", mInputList.size() - answer_length);

            List<HanjaTemplate> node = Emulator.getHanjaDB().queryList(query);

            if (node != null) {
                for (int a = 0; a < node.size(); a++) {
                    // Uses ID when the sides were swapped and NAME otherwise, matching which side
                    // of the word became the answer.
                    arg_str.add(quest_type == 0 ? node.get(a).ID : node.get(a).NAME);
                }
            }

            // The file is written before the index is committed. A failed write leaves the
            // previous index, which no longer matches m_current, so the next visit rebuilds the
            // question.
            try
            {
                File file = new File(getSaveFileName());

                if ( file.exists() )
                {
                    file.delete();
                }

                file.createNewFile();

                FileOutputStream wfile = new FileOutputStream(file, false);

                ObjectOutputStream wos = new ObjectOutputStream(wfile);

                wos.writeObject(arg_str);
                wos.close();
            }
            catch( Exception e )
            {
                e.printStackTrace();
            }

            SharedPreferences.Editor editor_save = PreferenceManager.getDefaultSharedPreferences(GameActivity.this).edit();
            editor_save.putInt(getSaveName(), m_current);
            editor_save.commit();
        }

        // Both lists are rebuilt from arg_str for every page, whether it was loaded or freshly
        // built.
        mAnswerString.clear();
        mInputString.clear();

        mTextQuest.setText(arg_str.get(0));

        mTextDesc.setText(arg_str.get(1));

        mAnswerNum = Integer.parseInt(arg_str.get(2));

        // All four frames and slot buttons start hidden. Only the frames for the answer length
        // reappear, and slot buttons show only once the player fills them.
        for(int i =0;i<mFrameList.size();i++)
        {
            mFrameList.get(i).setVisibility(View.GONE);
            mAnswerList.get(i).setVisibility(View.GONE);
        }

        int arg_index = 3;

        // Each answer character goes into both the expected list and the input pool, so the
        // correct pieces are always among the inputs.
        for(int i=0; i<mAnswerNum; i++)
        {
            String strAws = arg_str.get(arg_index++);

            mInputString.add(strAws);

            mAnswerString.add(strAws);

            mFrameList.get(i).setVisibility(View.VISIBLE);
        }

        // Reads the rest of arg_str as distractors, assuming it holds exactly twelve minus
        // mAnswerNum of them.
        int distractor_num = mInputList.size() - mAnswerNum;

        for(int a =0;a<distractor_num;a++)
        {
            String strAws = arg_str.get(arg_index++);
            mInputString.add(strAws);
        }

        Random rand = new Random();

        // The input order is shuffled again on each display, so a restored question keeps its
        // characters but not their button positions.
        for (int i = mInputString.size() - 1; i > 0; i--) {

            int index = rand.nextInt(i + 1);

            String dat = mInputString.get(index);

            mInputString.set(index, mInputString.get(i));

            mInputString.set(i, dat);
        }

        // Every input button gets a character and is made visible, which relies on mInputString
        // having as many entries as mInputList.
        for(int i =0;i<mInputList.size();i++)
        {
            mInputList.get(i).setText(mInputString.get(i));
            mInputList.get(i).setVisibility(View.VISIBLE);
        }
    }
}
