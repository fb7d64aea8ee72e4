package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

/**
 * Requests the current screen name from the measurement client. The result goes to the callback,
 * and onSkippedOrFailed sends it null.
 */
public final class GetCurrentScreenNameTask extends SafeRunnable
{

    public final zzef service;
    public final zzbz callback;

    public GetCurrentScreenNameTask(zzef service, zzbz callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).getCurrentScreenName(this.callback);
    }

    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
