// Stand-in for the measurement script's undefined value (not served by any registry).
package com.google.android.gms.internal.measurement;

public class zzau implements zzap {
    @Override
    public String zzi() {
        return "undefined";
    }

    @Override
    public Double zzh() {
        return Double.NaN;
    }
}
