// Stand-in for the measurement byte iterator (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public interface zzjv extends Iterator {
    /** The next byte, unboxed. */
    byte zza();
}
