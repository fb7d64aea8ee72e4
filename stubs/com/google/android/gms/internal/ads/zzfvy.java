// Stand-in for the ads SDK's internal future callback (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzfvy {
    void ʻ(Throwable failure);

    void ʽ(Object result);
}
