// Stand-in for the ads SDK's internal extractor input helpers (not served by any registry).
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.io.IOException;

public final class zzaba {
    // Skips the bytes; false when the input ends first.
    public static boolean ʿ(zzaax input, int length) throws IOException {
        try {
            return input.ˈ(length, true);
        } catch (EOFException e) {
            return false;
        }
    }
}
