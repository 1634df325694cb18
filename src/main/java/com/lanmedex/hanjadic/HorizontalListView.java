/*
 * Shows every item of a ListAdapter as a child of one horizontal LinearLayout inside a scroll
 * view, with no view recycling. setAdapter moves the data observer to the new adapter, and every
 * change or invalidation notice rebuilds all rows through fillRows, which then scrolls back to the
 * left edge.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Horizontal list: the adapter's rows side by side in a horizontal scroll view. The rows are
 * rebuilt whenever the adapter reports a change.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout mRowLayout;
    private ListAdapter mAdapter = null;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowLayout = new LinearLayout(context);
        mRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRowLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer is removed from the old adapter first, so changes in an adapter no longer
        // shown cannot rebuild these rows.
        if (mAdapter != null)
            mAdapter.unregisterDataSetObserver(mDataObserver);
        mAdapter = adapter;
        if (mAdapter != null)
            mAdapter.registerDataSetObserver(mDataObserver);
        fillRows();
    }

    private void fillRows() {
        mRowLayout.removeAllViews();
        // A null adapter leaves the row layout empty and the scroll position unchanged.
        if (mAdapter == null)
            return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // No old view is offered for reuse, and the count is read again on each step.
            mRowLayout.addView(mAdapter.getView(i, null, mRowLayout));
        }
        scrollTo(0, 0);
    }
}
