// Stand-in for the Google Mobile Ads interstitial (not served): loads succeed, a show is dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback;

    /** Posts one loaded (blank) ad to the main looper; never a failure. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Nothing is drawn: the ad counts as dismissed at once. */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            // Runs inside show, before it returns, whereas a real ad calls this only once the user
            // closes it.
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
