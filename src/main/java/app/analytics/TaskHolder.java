package app.analytics;

import com.google.android.gms.internal.measurement.zzef;

/**
 * Holds the measurement service that tasks built from it run against.
 */
public class TaskHolder {
    /**
     * Fixed at construction, so every task built from this holder uses the same service.
     */
    public final zzef service;

    public TaskHolder(zzef service) {
        this.service = service;
    }
}
