/*
 * Runs as a SafeRunnable against the zzef service and passes the callback straight to the client,
 * so replies arrive asynchronously on it rather than as a return value.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

/**
 * Fetches conditional user properties matching origin and name. Results go to the callback, and
 * onSkippedOrFailed sends it null.
 */
public final class GetConditionalUserPropertiesTask extends SafeRunnable
{
    public final zzef service;
    public final String origin;
    public final String name;
    public final zzbz callback;

    public GetConditionalUserPropertiesTask(zzef service, String origin, String name, zzbz callback) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException if zzef.ᴵᴵ yields no client, so the query is
        // never sent without one; origin and name are passed as given, null included.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).getConditionalUserProperties(this.origin, this.name, this.callback);
    }

    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
