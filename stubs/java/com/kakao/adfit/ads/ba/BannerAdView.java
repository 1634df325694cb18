// Stand-in for Kakao AdFit (no ad network here): a banner view that shows a labelled placeholder.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String id) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AdFit, nothing is fetched: a label replaces the children, onAdLoaded is always posted
     * and onAdFailed never is.
     */
    public void loadAd() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("광고 (AdFit stand-in)");
        addView(label);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null)
                listener.onAdLoaded();
        });
    }

    public void resume() {}

    public void pause() {}

    public void destroy() {}
}
