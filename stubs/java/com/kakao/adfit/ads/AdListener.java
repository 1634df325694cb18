// Stand-in for Kakao AdFit (no ad network here): the banner listener the app implements.
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
