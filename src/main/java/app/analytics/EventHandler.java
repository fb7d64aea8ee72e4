/*
 * Abstract contract for handlers: test support for a zzmi event, consume an object, and convert
 * one to a TaskResult.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzmi;

public abstract class EventHandler {
    public abstract boolean supports(zzmi event);
    public abstract void consume(Object m);
    public abstract TaskResult convert(Object o);
}
