/*
 * Sets the user id on the measurement client of the zzef service, stamped with the inherited
 * startTime.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

public final class SetUserIdTask extends SafeRunnable
{
    public final zzef service;
    public final String userId;

    public SetUserIdTask(zzef service, String userId) {
        super(service, true);
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final void execute() {
        // checkNotNull throws a NullPointerException if zzef.ᴵᴵ returns no client; userId itself
        // is passed as given, null included.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).setUserId(this.userId, this.startTime);
    }
}
