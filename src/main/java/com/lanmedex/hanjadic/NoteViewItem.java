package com.lanmedex.hanjadic;

/**
 * One candidate of the handwriting recogniser: the character shown in the candidate lists.
 */
public class NoteViewItem {
    public String mText;

    public NoteViewItem(String text) {
        mText = text;
    }
}
