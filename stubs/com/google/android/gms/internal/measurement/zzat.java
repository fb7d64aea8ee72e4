// Stand-in for a measurement script string value (not served by any registry).
package com.google.android.gms.internal.measurement;

public class zzat implements zzap {
    private final String value;

    public zzat(String value) {
        this.value = value;
    }

    public static String ˈ(zzat string) {
        return string.value;
    }

    @Override
    public String zzi() {
        return value;
    }

    /** The number the string spells, NaN when it spells none. */
    @Override
    public Double zzh() {
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
