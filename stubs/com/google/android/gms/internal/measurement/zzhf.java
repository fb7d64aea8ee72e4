// Stand-in for the measurement settings-change listener (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzhf {
    void ʿ();
}
