/*
 * Value holder pairing a Context with optional zzim overrides, so that FlagsSource instances can
 * be compared, hashed and printed by content. Equality and hashing use both fields, and a null
 * overrides value matches only another null.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzim;

public final class FlagsContext extends FlagsSource {
    public final Context context;
    public final zzim hermeticFileOverrides;

    public FlagsContext(Context context, zzim hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FlagsSource, not only FlagsContext, and reads the other side through its
        // getters.
        if (!(o instanceof FlagsSource)) {
            return false;
        }
        FlagsSource flagsSource = (FlagsSource)o;
        // context must be non-null, here and in hashCode and toString, because each of them
        // dereferences it.
        if (this.context.equals(flagsSource.getContext())) {
            zzim hermeticFileOverrides = this.hermeticFileOverrides;
            if (hermeticFileOverrides == null) {
                return flagsSource.getHermeticFileOverrides() == null;
            }
            return hermeticFileOverrides.equals(flagsSource.getHermeticFileOverrides());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hash = this.context.hashCode();
        final zzim hermeticFileOverrides = this.hermeticFileOverrides;
        int hashCode;
        if (hermeticFileOverrides == null) {
            hashCode = 0;
        }
        else {
            hashCode = hermeticFileOverrides.hashCode();
        }
        // 0xF4243 is 1000003, so the result is 1000003 * (contextHash ^ 1000003) ^ overridesHash;
        // with null overrides the last term is 0.
        return (1000003 * (hash ^ 0xF4243)) ^ hashCode;
    }

    @Override
    public final String toString() {
        final String string = this.context.toString();
        final String value = String.valueOf(this.hermeticFileOverrides);
        // The initial capacity is only a size hint; the builder grows when the strings are longer.
        return new StringBuilder(string.length() + 67 + value.length()).append("FlagsContext{context=").append(string).append(", hermeticFileOverrides=").append(value).append("}").toString();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final zzim getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }
}
