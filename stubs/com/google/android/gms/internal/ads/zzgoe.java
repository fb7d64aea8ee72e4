// Stand-in for the ads SDK's internal byte string (not served by any registry).
package com.google.android.gms.internal.ads;

public final class zzgoe {
    public final byte[] bytes;

    public zzgoe(byte[] bytes) {
        this.bytes = bytes;
    }
}
