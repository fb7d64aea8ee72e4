package app.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzim;

/**
 * Where flags are read from: a context and its optional hermetic file overrides.
 */
public abstract class FlagsSource {
    public abstract Context getContext();

    /**
     * Implementations may have no overrides to return.
     */
    public abstract zzim getHermeticFileOverrides();
}
