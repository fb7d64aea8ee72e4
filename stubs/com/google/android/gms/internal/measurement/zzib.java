// Stand-in for the measurement flag cache (not served by any registry).
package com.google.android.gms.internal.measurement;

public class zzib {
    /** Drops every cached flag value, so the next read asks the provider again. */
    public static void ʽ() {
        zzha.cache.clear();
    }
}
