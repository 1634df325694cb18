package com.lanmedex.hanjadic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanmedex.hanjadic.databinding.NoteHanitemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Handwriting pad of the note tab. Each finger stroke is drawn and fed to the recogniser
 * (Emulator.addPoint, with (-1,-1) ending a stroke); after every stroke Emulator.getInput() gives
 * the candidates, best first, which fill the two candidate lists. Picking a candidate appends it
 * and its reading to the texts. The state lives in FragmentNoteViewModel, so it survives tab
 * changes.
 */
public class NoteView extends View {
    // 후보 목록 1에 들어가는 개수, 나머지는 목록 2
    static final int LIST1_COUNT = 10;

    protected ArrayList<Point> mCurDataList = new ArrayList<>();
    protected ArrayList<ArrayList<Point>> mVectordataList = new ArrayList<>();
    protected ArrayList<NoteViewItem> mVectorAdapter1 = new ArrayList<>();
    protected ArrayList<NoteViewItem> mVectorAdapter2 = new ArrayList<>();
    protected String mHanjaText = "";
    protected String mHangleText = "";

    protected CandidateAdapter mAdapter1 = null;
    protected CandidateAdapter mAdapter2 = null;
    TextView mHanjaTextView = null;
    TextView mHangleTextView = null;
    FragmentNoteViewModel mViewModel = null;

    Paint mPaint;

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    /**
     * Takes the note state of the view model and wires the texts, candidate lists and buttons of
     * the fragment's view. Called again on every onCreateView, so the kept state is shown and the
     * recogniser holds the kept strokes.
     */
    public void setGalleryVeiw(View view, FragmentNoteViewModel viewModel) {
        mViewModel = viewModel;
        mCurDataList = viewModel.mCurDataList;
        mVectordataList = viewModel.mVectordataList;
        mVectorAdapter1 = viewModel.mVectorAdapter1;
        mVectorAdapter2 = viewModel.mVectorAdapter2;
        mHanjaText = viewModel.mHanjaText;
        mHangleText = viewModel.mHangleText;

        mHanjaTextView = (TextView) view.findViewById(R.id.hanjatext);
        mHangleTextView = (TextView) view.findViewById(R.id.hangletext);

        mAdapter1 = new CandidateAdapter(getContext(), mVectorAdapter1);
        ((HorizontalListView) view.findViewById(R.id.listHanjaView1)).setAdapter(mAdapter1);
        mAdapter2 = new CandidateAdapter(getContext(), mVectorAdapter2);
        ((HorizontalListView) view.findViewById(R.id.listHanjaView2)).setAdapter(mAdapter2);

        setButtons(view);

        Button buttonHanja = (Button) view.findViewById(R.id.button_hanja);
        buttonHanja.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Emulator.setString(mHanjaText);
                Intent kIntent = new Intent(MainActivity.mContext, HanjaActivity.class);
                MainActivity.mContext.startActivity(kIntent);
            }
        });

        setTexts(mHanjaText, mHangleText);
        // 앱을 다시 열면 인식기 버퍼가 남아 있을 수 있으므로 보관된 획으로 맞춘다
        recognise();
    }

    /**
     * Back and clear buttons, shared with PopNoteView.
     */
    void setButtons(View view) {
        Button buttonBack = (Button) view.findViewById(R.id.button_back);
        buttonBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnBack();
            }
        });

        Button buttonClear = (Button) view.findViewById(R.id.button_clear);
        buttonClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClear();
            }
        });
    }

    /**
     * Clears the drawing and its candidates, and empties the recogniser's buffer.
     */
    public void ClearBuff() {
        mCurDataList.clear();
        mVectordataList.clear();
        Emulator.clearBuff();
        setCandidates("");
        invalidate();
    }

    /**
     * Gives the recogniser the kept strokes again, each ended by (-1,-1), and fills the
     * candidates from its answer.
     */
    void recognise() {
        Emulator.clearBuff();
        for (ArrayList<Point> stroke : mVectordataList) {
            for (Point pt : stroke) {
                Emulator.addPoint(pt.x, pt.y);
            }
            Emulator.addPoint(-1, -1);
        }
        if (mVectordataList.size() > 0)
            setCandidates(Emulator.getInput());
        else
            setCandidates("");
        invalidate();
    }

    /**
     * Takes away the last stroke and recognises the rest again; with no strokes, the last
     * character of the texts.
     */
    void OnBack() {
        if (mVectordataList.size() > 0) {
            mVectordataList.remove(mVectordataList.size() - 1);
            mCurDataList.clear();
            recognise();
        }
        else if (mHanjaText.length() > 0) {
            int nPos = mHanjaText.offsetByCodePoints(mHanjaText.length(), -1);
            String szLast = mHanjaText.substring(nPos);
            String szHangle = mHangleText;
            // 읽기를 붙였던 글자만 한글 쪽에서도 한 글자 뺀다
            if (getReading(szLast).length() > 0 && szHangle.length() > 0)
                szHangle = szHangle.substring(0, szHangle.length() - 1);
            setTexts(mHanjaText.substring(0, nPos), szHangle);
        }
    }

    void OnClear() {
        ClearBuff();
        setTexts("", "");
    }

    /**
     * A candidate was tapped: the character and its reading are appended, and the drawing is
     * cleared for the next one.
     */
    void OnSelect(String szHanja) {
        setTexts(mHanjaText + szHanja, mHangleText + getReading(szHanja));
        ClearBuff();
    }

    /**
     * The reading (음) of a character: the dictionary name, e.g. "하늘 천", cut at the first ','
     * and '/' as HanjaActivity does, and its last syllable taken. Empty when the character is not
     * in the dictionary.
     */
    static String getReading(String szHanja) {
        String szName = Emulator.getHanjaDB().getHanjaName(szHanja);
        int nPosEnd = szName.indexOf(",");
        if (nPosEnd > 0)
            szName = szName.substring(0, nPosEnd);
        nPosEnd = szName.indexOf("/");
        if (nPosEnd > 0)
            szName = szName.substring(0, nPosEnd);
        szName = szName.trim();
        if (szName.length() == 0)
            return "";
        return szName.substring(szName.length() - 1);
    }

    void setTexts(String szHanja, String szHangle) {
        mHanjaText = szHanja;
        mHangleText = szHangle;
        if (mViewModel != null) {
            mViewModel.mHanjaText = szHanja;
            mViewModel.mHangleText = szHangle;
        }
        if (mHanjaTextView != null)
            mHanjaTextView.setText(szHanja);
        if (mHangleTextView != null)
            mHangleTextView.setText(szHangle);
    }

    /**
     * Fills the candidate lists from the recogniser's answer, one character per candidate: the
     * first LIST1_COUNT go to list 1 and the rest to list 2 (all to list 1 without a second list).
     */
    void setCandidates(String szInput) {
        mVectorAdapter1.clear();
        mVectorAdapter2.clear();
        if (szInput != null) {
            int nCount = 0;
            for (int i = 0; i < szInput.length(); ) {
                int cp = szInput.codePointAt(i);
                NoteViewItem item = new NoteViewItem(new String(Character.toChars(cp)));
                if (nCount < LIST1_COUNT || mAdapter2 == null)
                    mVectorAdapter1.add(item);
                else
                    mVectorAdapter2.add(item);
                nCount++;
                i += Character.charCount(cp);
            }
        }
        if (mAdapter1 != null)
            mAdapter1.notifyDataSetChanged();
        if (mAdapter2 != null)
            mAdapter2.notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCurDataList.clear();
                mCurDataList.add(new Point(x, y));
                Emulator.addPoint(x, y);
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                mCurDataList.add(new Point(x, y));
                Emulator.addPoint(x, y);
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurDataList.add(new Point(x, y));
                Emulator.addPoint(x, y);
                // (-1,-1): 획의 끝
                Emulator.addPoint(-1, -1);
                mVectordataList.add(new ArrayList<Point>(mCurDataList));
                mCurDataList.clear();
                setCandidates(Emulator.getInput());
                invalidate();
                return true;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ArrayList<Point> stroke : mVectordataList) {
            drawStroke(canvas, stroke);
        }
        drawStroke(canvas, mCurDataList);
    }

    void drawStroke(Canvas canvas, List<Point> stroke) {
        if (stroke.size() == 1) {
            Point pt = stroke.get(0);
            canvas.drawPoint(pt.x, pt.y, mPaint);
        }
        for (int i = 1; i < stroke.size(); i++) {
            Point pt0 = stroke.get(i - 1);
            Point pt1 = stroke.get(i);
            canvas.drawLine(pt0.x, pt0.y, pt1.x, pt1.y, mPaint);
        }
    }

    /**
     * Candidate row (note_hanitem): the character, and its button picks it.
     */
    class CandidateAdapter extends ArrayAdapter<NoteViewItem> {
        public CandidateAdapter(Context context, List<NoteViewItem> objects) {
            super(context, R.layout.note_hanitem, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final NoteViewItem item = getItem(position);
            NoteHanitemBinding itemBinding = NoteHanitemBinding.inflate(LayoutInflater.from(parent.getContext()));
            itemBinding.item1text.setText(item.mText);
            itemBinding.buttonSelect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSelect(item.mText);
                }
            });
            return itemBinding.getRoot();
        }
    }
}
