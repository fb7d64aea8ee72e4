/*
 * Sends a consent Bundle to the measurement client behind the zzef service, together with the
 * inherited startTime.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class SetConsentTask extends SafeRunnable
{
    public final zzef service;
    public final Bundle consent;
    public SetConsentTask(zzef service, Bundle consent) {
        super(service, true);
        this.service = service;
        this.consent = consent;
    }

    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException if zzef.ᴵᴵ returns no client.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).setConsent(this.consent, this.startTime);
    }
}
