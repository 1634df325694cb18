// Stand-in for Google Mobile Ads (no ad network here): a banner view that shows a labelled placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String id) {}

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("광고 (AdMob stand-in)");
        addView(label);
    }

    public void destroy() {}
}
