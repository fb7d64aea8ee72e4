package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

/**
 * Requests the GMP app id from the measurement client. The reply comes through the callback, which
 * gets null in onSkippedOrFailed.
 */
public final class GetGmpAppIdTask extends SafeRunnable
{
    public final zzef service;
    public final zzbz callback;

    public GetGmpAppIdTask(zzef service, zzbz callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).getGmpAppId(this.callback);
    }

    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
