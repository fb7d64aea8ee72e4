/*
 * Keeps a per-task FIFO of completion listeners. dispatch hands each queued listener the finished
 * task and removes it, and the dispatching flag keeps only one draining loop running at a time.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {

    public final Object lock = new Object();
    public Queue queue;
    public boolean dispatching;

    public final void addListener(OnTaskCompleteListener listener) {
        synchronized (lock) {
            // Created lazily, so a task with no listeners never allocates a deque; dispatch treats
            // a null queue as empty.
            if (queue == null) {
                queue = new ArrayDeque();
            }

            queue.add(listener);
        }
    }

    // Drains the queue on a single thread; a concurrent call returns at once.
    public final void dispatch(Task task) {
        synchronized (lock) {
            if (queue != null && !dispatching) {
                dispatching = true;
            } else {
                return;
            }
        }

        while (true) {
            OnTaskCompleteListener listener;
            synchronized (lock) {
                // The lock is taken for each poll and released before the callback, so listeners
                // added during dispatch, for example through dispatchIfComplete on another thread,
                // are picked up by this same loop.
                listener = (OnTaskCompleteListener) queue.poll();
                if (listener == null) {
                    dispatching = false;
                    return;
                }
            }
            listener.onTaskComplete(task);
        }
    }
}
