// Stand-in for an ads SDK internal work queue (not served by any registry): one shared instance,
// whose drain runs the work queued on it.
package com.google.android.gms.internal.ads;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class zzfin {
    private static final zzfin INSTANCE = new zzfin();

    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    public static zzfin ʾ() {
        return INSTANCE;
    }

    public static void ˈ(zzfin queue) {
        for (Runnable work; (work = queue.pending.poll()) != null; ) {
            work.run();
        }
    }
}
