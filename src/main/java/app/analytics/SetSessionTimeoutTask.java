/*
 * Passes a session timeout duration to the measurement client of the zzef service.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class SetSessionTimeoutTask extends SafeRunnable
{
    public final zzef service;
    public final long duration;

    public SetSessionTimeoutTask(zzef service, long duration) {
        super(service, true);
        this.service = service;
        this.duration = duration;
    }

    @Override
    public final void execute() {
        // Unlike the other setter tasks, no startTime is sent; only the duration goes through,
        // with no range check.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).setSessionTimeoutDuration(duration);
    }
}
