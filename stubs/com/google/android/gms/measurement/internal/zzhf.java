// Stand-in for the measurement event handler (not served by any registry).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhf {
    void ʻ(String origin, String name, Bundle params, long time);
}
