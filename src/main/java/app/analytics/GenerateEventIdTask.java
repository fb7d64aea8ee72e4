package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

/**
 * Asks the measurement client to generate an event id. The result goes through the callback, and
 * onSkippedOrFailed passes it null.
 */
public final class GenerateEventIdTask extends SafeRunnable
{
    public final zzef service;
    public final zzbz callback;

    public GenerateEventIdTask(zzef service, zzbz callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).generateEventId(this.callback);
    }

    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
