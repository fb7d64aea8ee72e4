// Stand-in for an ads SDK internal output prefix enum (not served by any registry).
package com.google.android.gms.internal.ads;

public enum zzglq {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
