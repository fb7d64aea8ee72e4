// Stand-in for the ads SDK's internal predicate (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzfpi {
    boolean ʼ(Object input);
}
