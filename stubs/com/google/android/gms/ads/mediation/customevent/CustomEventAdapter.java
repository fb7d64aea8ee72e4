// Stand-in for the Google Mobile Ads custom event adapter (not served by any registry).
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
