/*
 * Requests the current screen class from the measurement client; the answer arrives on the
 * callback rather than as a return value.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzef;

public final class ScreenClassTask extends SafeRunnable
{
    public final zzef service;
    public final zzbz callback;

    public ScreenClassTask(zzef service, zzbz callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).getCurrentScreenClass(this.callback);
    }

    /**
     * When the task is skipped or fails, the callback still gets a reply, null, so a waiting
     * caller always hears back.
     */
    @Override
    public final void onSkippedOrFailed() {
        this.callback.ʿﾞ(null);
    }
}
