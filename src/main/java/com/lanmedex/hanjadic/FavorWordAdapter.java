/*
 * Backs the favorite-words list directly from Emulator.mFavorWordList, reusing the bookitem row
 * layout. Tapping a word either makes it the current search and opens MenuDlg, or, when
 * SHOW_WEBLINK is off, looks up its description with queryGetWord and shows it in an alert. The
 * delete button removes the entry from the book database and the list, then redraws.
 */
package com.lanmedex.hanjadic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.lanmedex.hanjadic.ads.AdlibProjectConstants;

public class FavorWordAdapter extends BaseAdapter {
    /**
     * updateList notifies only while this is set and then clears it. It is never set to true
     * within this adapter.
     */
    boolean m_bUpdate = false;

    @Override
    public int getCount() {
            return Emulator.mFavorWordList.size();
    }

    @Override
    public Object getItem(int position) {
        return Emulator.mFavorWordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void updateList()
    {
        if (!m_bUpdate)
            return;

        m_bUpdate = false;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int cur_pos = position;
        final HanjaTemplate kData = (HanjaTemplate) getItem(position);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new row is inflated on every call because convertView is not reused.
        View view = inflater.inflate(R.layout.bookitem, null);

        Button button = (Button)view.findViewById(R.id.textHistory);
        button.setText(kData.ID);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdlibProjectConstants.SHOW_WEBLINK) {
                    // setString also records a non-empty ID in book history through AddBook, so
                    // opening a favorite word this way adds it there unless it is already present.
                    Emulator.setString(kData.ID);
                    final MenuDlg kDlg = new MenuDlg(MainActivity.mContext);
                    kDlg.show();
                }
                else {
                    // The lookup runs synchronously inside the click. The dialog is built on the
                    // main activity rather than on the row's context.
                    String strDesc = Emulator.getHanjaDB().queryGetWord(kData.ID);
                    AlertDialog.Builder alertDlg;
                    alertDlg = new AlertDialog.Builder(Emulator.getMainActivity());
                    alertDlg.setTitle(R.string.dialog_title);
                    alertDlg.setMessage(strDesc);
                    // The listener is empty, so OK only closes the dialog through the builder's
                    // default button behavior.
                    alertDlg.setPositiveButton(R.string.dialog_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    alertDlg.show();
                }
            }
        });

        Button button2 = (Button)view.findViewById(R.id.del_history);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is deleted from the database while it is still at cur_pos, then
                // removed from the list, and the rows are redrawn with shifted positions.
                Emulator.getHanjaBookDB().delFavorWord(Emulator.mFavorWordList.get(cur_pos));
                Emulator.mFavorWordList.remove(cur_pos);

                notifyDataSetChanged();
            }
        });
        return view;
    }
}
