// Stand-in for a measurement script function value (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class zzai {
    /** Calls the function in the scope with the arguments. */
    public abstract zzap ʻ(zzg scope, List<zzap> arguments);
}
