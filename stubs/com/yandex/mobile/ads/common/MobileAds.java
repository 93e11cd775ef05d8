// Stand-in for the Yandex Mobile Ads SDK (not served here): initialisation finishes at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public interface InitializationListener {
        void onInitializationCompleted();
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
