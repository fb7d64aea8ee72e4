// Stand-in for the Google Mobile Ads native ad loader (not served): each load delivers blank native ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /** Posts one loaded ad per requested ad to the main looper; never a failure. */
    public void loadAds(AdRequest request, int count) {
        Handler main = new Handler(Looper.getMainLooper());
        // Posts all count ads with no upper limit, whereas the real loader requests at most five
        // and may deliver fewer.
        for (int i = 0; i < count; i++) {
            main.post(() -> {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(new NativeAd());
                }
            });
        }
    }

    public static class Builder {

        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            // Loads never fail, so the ad listener is never called.
            return new AdLoader(nativeAdListener);
        }
    }
}
