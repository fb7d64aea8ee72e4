// Stand-in for the Google Mobile Ads custom interstitial event listener (not served by any registry).
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
}
