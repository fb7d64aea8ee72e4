// Stand-in for the measurement invalid-message exception (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzll extends IOException {
    public zzll(String message) {
        super(message);
    }

    /** Malformed UTF-8. */
    public static zzll ʽ() {
        return new zzll("Malformed UTF-8");
    }
}
