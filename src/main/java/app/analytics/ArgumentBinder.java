package app.analytics;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

/**
 * One-argument function over a script scope.
 */
public interface ArgumentBinder {
    zzg apply(zzap argument);
}
