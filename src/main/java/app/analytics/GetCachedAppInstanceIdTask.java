package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

/**
 * Requests the cached app instance id from the measurement client. The reply goes through the
 * callback, and onSkippedOrFailed sends null.
 */
public final class GetCachedAppInstanceIdTask extends SafeRunnable
{
    public final zzef service;
    public final zzbz callback;

    public GetCachedAppInstanceIdTask(zzef service, zzbz callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).getCachedAppInstanceId(this.callback);
    }

    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
