// Stand-in for the measurement event callback base (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public abstract class zzch {
    public zzch() {
    }

    public abstract void ʼᵢ(String origin, String name, Bundle params, long time);

    /** Identifies the listener behind the callback. */
    public abstract int ʽ();
}
