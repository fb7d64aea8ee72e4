// Stand-in for the ads SDK's internal status result (not served by any registry).
package com.google.android.gms.internal.ads;

public abstract class zzfnn {
}
