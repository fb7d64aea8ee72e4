// Stand-in for the ads SDK's internal request queue (not served by any registry): requests wait in
// a deque, and starting one takes the head into the in-flight slot.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

public class zzfcq {
    public final Deque<zzfcp> pending = new ArrayDeque<>();
    public Object inFlight;

    public static void ʽ(zzfcq queue, Object request) {
        queue.inFlight = request;
    }

    public static Deque<zzfcp> ʼ(zzfcq queue) {
        return queue.pending;
    }

    // The number of waiting requests.
    public static int ˈ(zzfcq queue) {
        return queue.pending.size();
    }

    // Starts the next waiting request unless one is in flight.
    public static void ʾ(zzfcq queue) {
        if (queue.inFlight == null) {
            queue.inFlight = queue.pending.poll();
        }
    }
}
