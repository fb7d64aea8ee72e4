// Stand-in for the Google Mobile Ads mediation interstitial listener (not served by any registry).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
