package app.analytics;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

/**
 * Binds the argument under the stored name on the stored function itself and returns that same
 * instance.
 */
public final class AssignFunctionCall implements ArgumentBinder
{
    public final zzg function;
    public final String name;

    public AssignFunctionCall(zzg function, String name) {
        this.function = function;
        this.name = name;
    }

    @Override
    public final zzg apply(zzap function) {
        this.function.ʿ(this.name, function);
        return this.function;
    }
}
