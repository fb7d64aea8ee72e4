// Stand-in for the measurement app-info helper (not served by any registry).
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class zzfv {
    /** The app's package name. */
    public static String ʻ(Context context) {
        return context.getPackageName();
    }
}
