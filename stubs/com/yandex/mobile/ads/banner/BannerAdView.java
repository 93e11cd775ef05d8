// Stand-in for the Yandex Mobile Ads SDK (not served here): a plain view that shows a solid placeholder
// with the word "Ad" once a request has loaded.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Every loadAd succeeds in a posted step and ignores both the request and the ad unit id, unlike
 * the real SDK, which fetches an ad over the network and may report onAdFailedToLoad.
 */
public class BannerAdView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean loaded;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest adRequest) {
        post(() -> {
            loaded = true;
            invalidate();
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int height = Math.round((adSize == null ? 50 : adSize.getHeight()) * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) return;
        canvas.drawColor(Color.rgb(255, 224, 130));
        paint.setColor(Color.BLACK);
        paint.setTextSize(getHeight() / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.68f, paint);
    }
}
