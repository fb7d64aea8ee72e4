// Stand-in for the ads SDK's internal extractor input (not served by any registry).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzaax {
    // The read position.
    long ʼ();

    // Moves the peek position back to the read position.
    void zzj();

    // Skips bytes; with allowEndOfInput, false when the input ends before the first one.
    boolean ˈ(int length, boolean allowEndOfInput) throws IOException;

    // Peeks bytes; with allowEndOfInput, false when the input ends before the first one.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
