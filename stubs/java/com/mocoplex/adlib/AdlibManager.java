// Stand-in for the Adlib ad SDK (no ad network here): shows a labelled placeholder in the container and reports success (what=1).
package com.mocoplex.adlib;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdlibManager {
    private Activity activity;
    private Handler handler;

    public AdlibManager(String key) {}

    public void onCreate(Activity activity) {
        this.activity = activity;
    }

    public void setAdlibTestMode(boolean testMode) {}

    public void setAdsHandler(Handler handler) {
        this.handler = handler;
    }

    public void setAdsContainer(int id) {
        View container = activity.findViewById(id);
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            group.removeAllViews();
            TextView label = new TextView(activity);
            label.setText("광고 (Adlib stand-in)");
            group.addView(label);
        }
        if (handler != null)
            handler.sendMessage(handler.obtainMessage(container instanceof ViewGroup ? 1 : -1, "stand-in"));
    }

    public void onResume(Activity activity) {}

    public void onPause(Activity activity) {}

    public void onDestroy(Activity activity) {}
}
