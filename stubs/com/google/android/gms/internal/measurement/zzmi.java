// Stand-in for the measurement message info type (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzmi {
}
