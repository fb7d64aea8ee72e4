package app.analytics;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

/**
 * Adds the argument under the stored name to a fresh copy of the scope, so the original stays
 * unchanged.
 */
public final class AppendArgumentFunction implements ArgumentBinder
{
    public final zzg scope;
    public final String name;

    public AppendArgumentFunction(zzg scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final zzg apply(zzap argument) {
        zzg result = scope.ʻ();
        result.ˆ(name, argument);
        return result;
    }
}
