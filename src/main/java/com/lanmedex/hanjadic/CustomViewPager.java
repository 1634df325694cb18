/*
 * A ViewPager subclass with no behaviour of its own; both constructors pass straight to
 * ViewPager's, one for code and one for XML inflation.
 */
package com.lanmedex.hanjadic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of activity_web.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
