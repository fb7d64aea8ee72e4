// Stand-in for the ads SDK's internal int predicate (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzgpq {
    boolean ʼ(int number);
}
