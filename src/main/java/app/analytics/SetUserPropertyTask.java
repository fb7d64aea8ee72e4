/*
 * Task that, when run through SafeRunnable, sets a user property on the object returned by zzef.ᴵᴵ
 * and stamps it with the startTime taken at construction.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzef;

public final class SetUserPropertyTask extends SafeRunnable {
    public final String name;
    public final String value;
    public final Object wrappedValue;
    public final boolean persist;

    public SetUserPropertyTask(zzef service, String name, String value, Object wrappedValue, boolean persist) {
        super(service, true);
        this.service = service;
        this.name = name;
        this.value = value;
        this.wrappedValue = wrappedValue;
        this.persist = persist;
    }

    @Override
    public final void execute() {
        // checkNotNull throws if zzef.ᴵᴵ yields null; run catches that exception, reports it with
        // logErrors true and calls onSkippedOrFailed.
        Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).setUserProperty(this.name, this.value, ObjectWrapper.wrap(this.wrappedValue), this.persist, this.startTime);
    }
    public final zzef service;
}
