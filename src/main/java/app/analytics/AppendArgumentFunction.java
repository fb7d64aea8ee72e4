package app.analytics;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

/**
 * Adds the argument under the stored name to a fresh copy of the function, so the original stays
 * unchanged.
 */
public final class AppendArgumentFunction implements ArgumentBinder
{
    public final zzg function;
    public final String name;

    public AppendArgumentFunction(zzg function, String name) {
        this.function = function;
        this.name = name;
    }

    @Override
    public final zzg apply(zzap argument) {
        zzg result = function.ʻ();
        result.ˆ(name, argument);
        return result;
    }
}
