/*
 * Pairs two custom-event adapter references with the mediation interstitial listener for a custom
 * interstitial event; all three references are final and are stored by the constructor exactly as
 * they are passed.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public final class InterstitialEventForwarder implements CustomEventInterstitialListener {

    public final CustomEventAdapter adapter;
    public final CustomEventAdapter secondAdapter;
    public final MediationInterstitialListener listener;

    public InterstitialEventForwarder(
            CustomEventAdapter adapter,
            CustomEventAdapter secondAdapter,
            MediationInterstitialListener listener
    ) {
        this.adapter = adapter;
        this.secondAdapter = secondAdapter;
        this.listener = listener;
    }
}
