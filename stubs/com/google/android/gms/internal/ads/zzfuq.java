// Stand-in for an ads SDK internal future that takes a failure (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzfuq {
    boolean ˉ(Throwable failure);
}
