// Stand-in for the Yandex Mobile Ads SDK (not served here): showing reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener shown = listener;
        if (shown == null) return;
        shown.onAdShown();
        shown.onAdImpression(null);
        shown.onAdDismissed();
    }
}
