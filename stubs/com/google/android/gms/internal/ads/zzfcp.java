// Stand-in for an ads SDK internal queued request (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzfcp {
    zzfce zza();

    Executor zzb();
}
