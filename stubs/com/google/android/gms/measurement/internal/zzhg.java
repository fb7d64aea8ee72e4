// Stand-in for the measurement event listener (not served by any registry).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhg {
    void onEvent(String origin, String name, Bundle params, long time);
}
