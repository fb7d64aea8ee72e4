// Stand-in for the Google Mobile Ads native ad (not served): a blank ad with no assets.
package com.google.android.gms.ads.nativead;

/**
 * This is a concrete class with no assets, whereas the real one is abstract and has asset getters.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
