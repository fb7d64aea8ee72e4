// Stand-in for the Google Mobile Ads banner view (not served): a blank view whose loads succeed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The ad stays blank. One success is posted to the main looper; the listener is read when it
     * is delivered, since callers set it after loadAd.
     */
    public void loadAd(AdRequest request) {
        // The unit id, size and request go unused here, and a real load can also fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** A blank ad has no refresh to stop or restart. */
    public void pause() {
    }

    public void resume() {
    }

    /** Loads still pending are not delivered after this. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
