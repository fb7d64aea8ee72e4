package app.analytics;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

/**
 * Binds the argument under the stored name on the stored scope itself and returns that same
 * instance.
 */
public final class AssignFunctionCall implements ArgumentBinder
{
    public final zzg scope;
    public final String name;

    public AssignFunctionCall(zzg scope, String name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public final zzg apply(zzap argument) {
        this.scope.ʿ(this.name, argument);
        return this.scope;
    }
}
