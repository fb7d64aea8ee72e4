/*
 * Runnable task that sends a request to clear a conditional user property, with its origin, name
 * and bundle, to the measurement client taken from the zzef service.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class ClearConditionalUserPropertyTask extends SafeRunnable
{
    public final zzef service;
    public final String origin;
    public final String name;
    public final Bundle bundle;

    public ClearConditionalUserPropertyTask(zzef service, String origin, String name, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException when zzef.ᴵᴵ returns null, so the request is
        // never sent to a missing client.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service))
                .clearConditionalUserProperty(this.origin, this.name, this.bundle);
    }
}
