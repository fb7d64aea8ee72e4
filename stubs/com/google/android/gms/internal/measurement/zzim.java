// Stand-in for the measurement hermetic file overrides type (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzim {
}
