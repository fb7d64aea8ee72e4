// Stand-in for the ads SDK's internal assertions (not served by any registry); hands on to media3's.
package com.google.android.gms.internal.ads;

import androidx.media3.common.util.Assertions;

public final class zzdy {
    public static void ʾ(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
