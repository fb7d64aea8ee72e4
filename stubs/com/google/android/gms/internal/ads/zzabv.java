// Stand-in for the ads SDK's internal seek map (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzabv {
}
