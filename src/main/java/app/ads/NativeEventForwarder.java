/*
 * Holds a custom-event adapter together with the mediation native listener that a custom native
 * event reports to; both references are final and are set only by the constructor.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

public final class NativeEventForwarder implements CustomEventNativeListener {

    public final CustomEventAdapter adapter;
    public final MediationNativeListener listener;

    public NativeEventForwarder(CustomEventAdapter adapter, MediationNativeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
