package com.lanmedex.hanjadic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Segmented control: a horizontal RadioGroup whose RadioButtons are the segments.
 */
public class SegmentedRadioGroupTitle extends RadioGroup {
    public SegmentedRadioGroupTitle(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SegmentedRadioGroupTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
