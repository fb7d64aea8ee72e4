/*
 * Holds a custom-event adapter together with the mediation banner listener that a custom banner
 * event reports to; both references are final and are set only by the constructor.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public final class BannerEventForwarder implements CustomEventBannerListener {

    public final CustomEventAdapter adapter;
    public final MediationBannerListener listener;

    public BannerEventForwarder(CustomEventAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
