// Stand-in for the measurement message marker type (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzle {
}
