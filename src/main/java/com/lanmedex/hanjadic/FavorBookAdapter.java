/*
 * Backs a list of book-history rows directly from Emulator.mFavorBookList, with no copy. Each
 * row's text button makes its ID the current search and opens HanjaActivity. Its delete button
 * removes the entry from the book database and the list, then redraws.
 */
package com.lanmedex.hanjadic;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

public class FavorBookAdapter extends BaseAdapter {
    /**
     * updateList refreshes only while this is set and then clears it. Nothing in this class sets
     * it to true.
     */
    boolean m_bUpdate = false;

    @Override
    public int getCount() {
            return Emulator.mFavorBookList.size();
    }

    @Override
    public Object getItem(int position) {
        return Emulator.mFavorBookList.get(position);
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
        // convertView is ignored, so a fresh bookitem row is inflated on every call.
        View view = inflater.inflate(R.layout.bookitem, null);
        Button button = (Button)view.findViewById(R.id.textHistory);

        button.setText(kData.ID);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ID is already in the history list, so the AddBook inside setString returns
                // early and the click adds no duplicate.
                Emulator.setString(kData.ID);
                Intent intent = new Intent(MainActivity.mContext, HanjaActivity.class);
                MainActivity.mContext.startActivity(intent);
            }
        });

        Button button2 = (Button)view.findViewById(R.id.del_history);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database delete runs first, while the entry is still at cur_pos. Then the
                // entry is removed from the list, and the refresh rebinds the remaining rows at
                // their shifted positions.
                Emulator.getHanjaBookDB().delFavorBook(Emulator.mFavorBookList.get(cur_pos));
                Emulator.mFavorBookList.remove(cur_pos);

                notifyDataSetChanged();
            }
        });
        return view;
    }
}
