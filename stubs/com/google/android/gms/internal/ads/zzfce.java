// Stand-in for an ads SDK internal request result handler (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzfce {
}
