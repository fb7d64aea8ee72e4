// Stand-in for the measurement binder-identity helper (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Binder;

import java.util.function.Supplier;

public class zzhi {
    /** Runs the lookup as this process rather than as the binder caller. */
    public static <T> T ʻ(Supplier<T> lookup) {
        long identity = Binder.clearCallingIdentity();
        try {
            return lookup.get();
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
