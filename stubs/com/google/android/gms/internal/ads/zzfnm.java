// Stand-in for the ads SDK's internal status result builder base (not served by any registry).
package com.google.android.gms.internal.ads;

public abstract class zzfnm {
    public abstract zzfnm ʻ(String label);

    public abstract zzfnm ʼ(int statusCode);

    public abstract zzfnn ʽ();
}
