/*
 * Delivers cancellation for a CompletableTask from its listener queue. When the task completes
 * canceled, it hands a CanceledNotifyRunnable to the executor, and that runnable calls the
 * OnCanceledListener under this object's lock. Success and failure outcomes are ignored.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CanceledListenerForwarder implements OnTaskCompleteListener {

  public final Executor executor;
  public OnCanceledListener listener;

  public final Object lock = new Object();

  public CanceledListenerForwarder(Executor executor, OnCanceledListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * These static accessors let CanceledNotifyRunnable reach the listener and the lock.
   */
  public static OnCanceledListener getListener(CanceledListenerForwarder forwarder) {
    return forwarder.listener;
  }

  public static Object getLock(CanceledListenerForwarder forwarder) {
    return forwarder.lock;
  }

  @Override
  public final void onTaskComplete(Task task) {
    if (task.isCanceled()) {
      synchronized (lock) {
        // A null listener skips scheduling; the runnable checks again under the lock when it runs,
        // because the field is mutable.
        if (listener == null) {
          return;
        }
      }
      executor.execute(new CanceledNotifyRunnable(this));
    }
  }
}
