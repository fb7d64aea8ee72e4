// Stand-in for the ads SDK's internal listenable future (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface zzfwm<V> extends Future<V> {
    // Runs the listener on the executor once the future is done (at once when it is done already).
    void addListener(Runnable listener, Executor executor);
}
