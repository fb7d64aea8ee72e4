// Stand-in for a measurement script value (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzap {
    /** The value as a string. */
    String zzi();

    /** The value as a number. */
    Double zzh();
}
