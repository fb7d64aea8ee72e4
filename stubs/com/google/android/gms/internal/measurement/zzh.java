// Stand-in for the measurement script's number helpers (not served by any registry).
package com.google.android.gms.internal.measurement;

public class zzh {
    /** The number without its fraction; NaN gives 0. */
    public static double ʻ(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }
}
