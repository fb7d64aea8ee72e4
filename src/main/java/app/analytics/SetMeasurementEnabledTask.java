/*
 * Sets or clears the measurement-enabled flag on the measurement client, choosing between the two
 * by whether the boxed Boolean is null.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class SetMeasurementEnabledTask extends SafeRunnable
{
    public final zzef service;
    /**
     * Nullable on purpose: null means clear the flag, not set it to false.
     */
    public final Boolean enabled;

    public SetMeasurementEnabledTask(zzef service, Boolean enabled) {
        super(service, true);
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        // true or false goes to setMeasurementEnabled with the inherited startTime; null calls
        // clearMeasurementEnabled instead.
        if (this.enabled != null) {
            Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).setMeasurementEnabled(this.enabled, this.startTime);
        } else {
            Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).clearMeasurementEnabled(this.startTime);
        }
    }
}
