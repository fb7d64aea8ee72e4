// Stand-in for the measurement service (not served by any registry): holds the client, the app id and the failed state.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zzef {
    public final Clock ʼ = DefaultClock.getInstance();
    /** Errors reported to the service, oldest first. */
    public final List<Exception> errors = Collections.synchronizedList(new ArrayList<>());
    private final String appId;
    private volatile zzcc client;
    private volatile boolean failed;

    public zzef(String appId) {
        this.appId = appId;
    }

    /** True once a fatal error stopped the service; tasks are then skipped. */
    public static boolean ᐧ(zzef service) {
        return service.failed;
    }

    public static void ᵔᵔ(zzef service, Exception error, boolean fatal, boolean log) {
        service.errors.add(error);
        if (fatal) {
            service.failed = true;
        }
        if (log) {
            Log.w(service.appId, "Measurement call failed", error);
        }
    }

    public static zzcc ᴵᴵ(zzef service) {
        return service.client;
    }

    public static void ˑˑ(zzef service, zzcc client) {
        service.client = client;
    }

    /** Origin and name are passed on to the client only when both are given. */
    public static boolean ᴵ(zzef service, String origin, String name) {
        return origin != null && name != null;
    }

    public static String ʾʾ(zzef service) {
        return service.appId;
    }

    /** Creates the client: here one that keeps the calls in memory. */
    public zzcc ʻʻ(Context context, boolean remote) {
        return new RecordingClient();
    }

    /** Client that keeps each call as its method name followed by its arguments. */
    public static class RecordingClient implements zzcc {
        public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        protected void record(Object... call) {
            calls.add(call);
        }

        @Override public void clearConditionalUserProperty(String origin, String name, Bundle bundle) { record("clearConditionalUserProperty", origin, name, bundle); }
        @Override public void getConditionalUserProperties(String origin, String name, zzbz callback) { record("getConditionalUserProperties", origin, name, callback); }
        @Override public void getCurrentScreenName(zzbz callback) { record("getCurrentScreenName", callback); }
        @Override public void getCurrentScreenClass(zzbz callback) { record("getCurrentScreenClass", callback); }
        @Override public void getGmpAppId(zzbz callback) { record("getGmpAppId", callback); }
        @Override public void generateEventId(zzbz callback) { record("generateEventId", callback); }
        @Override public void getCachedAppInstanceId(zzbz callback) { record("getCachedAppInstanceId", callback); }
        @Override public void initialize(IObjectWrapper context, zzcl params, long time) { record("initialize", context, params, time); }
        @Override public void onActivitySaveInstanceState(IObjectWrapper activity, zzbz callback, long time) { record("onActivitySaveInstanceState", activity, callback, time); }
        @Override public void resetAnalyticsData(long time) { record("resetAnalyticsData", time); }
        @Override public void setConsent(Bundle consent, long time) { record("setConsent", consent, time); }
        @Override public void setMeasurementEnabled(boolean enabled, long time) { record("setMeasurementEnabled", enabled, time); }
        @Override public void clearMeasurementEnabled(long time) { record("clearMeasurementEnabled", time); }
        @Override public void setSessionTimeoutDuration(long duration) { record("setSessionTimeoutDuration", duration); }
        @Override public void setUserId(String userId, long time) { record("setUserId", userId, time); }
        @Override public void setUserProperty(String name, String value, IObjectWrapper wrapped, boolean persist, long time) { record("setUserProperty", name, value, wrapped, persist, time); }
        @Override public void endAdUnitExposure(String adUnitId, long time) { record("endAdUnitExposure", adUnitId, time); }
    }
}
