// Stand-in for the measurement client interface (not served by any registry): the calls the tasks make.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzcc {
    void clearConditionalUserProperty(String origin, String name, Bundle bundle);
    void getConditionalUserProperties(String origin, String name, zzbz callback);
    void getCurrentScreenName(zzbz callback);
    void getCurrentScreenClass(zzbz callback);
    void getGmpAppId(zzbz callback);
    void generateEventId(zzbz callback);
    void getCachedAppInstanceId(zzbz callback);
    void initialize(IObjectWrapper context, zzcl params, long time);
    void onActivitySaveInstanceState(IObjectWrapper activity, zzbz callback, long time);
    void resetAnalyticsData(long time);
    void setConsent(Bundle consent, long time);
    void setMeasurementEnabled(boolean enabled, long time);
    void clearMeasurementEnabled(long time);
    void setSessionTimeoutDuration(long duration);
    void setUserId(String userId, long time);
    void setUserProperty(String name, String value, IObjectWrapper wrapped, boolean persist, long time);
    void endAdUnitExposure(String adUnitId, long time);
}
