// Stand-in for the ads SDK's internal async function (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzfvj {
    zzfwm ʼ(Object input);
}
