// Stand-in for an ads SDK internal key kind enum (not served by any registry).
package com.google.android.gms.internal.ads;

public enum zzgkj {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE
}
