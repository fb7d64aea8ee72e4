/*
 * Task that asks the measurement client behind the zzef service to reset analytics data, stamped
 * with the inherited startTime.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class ResetAnalyticsDataTask extends SafeRunnable
{
    public final zzef service;

    public ResetAnalyticsDataTask(zzef service) {
        super(service, true);
        this.service = service;
    }

    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException if no client is set.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).resetAnalyticsData(this.startTime);
    }
}
