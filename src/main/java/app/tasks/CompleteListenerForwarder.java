/*
 * Reports every outcome (success, failure or cancel) to an OnCompleteListener by posting a
 * CompleteNotifyRunnable to its executor. Unlike the canceled forwarder, it does not inspect the
 * task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CompleteListenerForwarder implements OnTaskCompleteListener {

  public final Executor executor;
  public OnCompleteListener listener;

  public final Object lock = new Object();

  public CompleteListenerForwarder(Executor executor, OnCompleteListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public static OnCompleteListener getListener(CompleteListenerForwarder forwarder) {
    return forwarder.listener;
  }

  public static Object getLock(CompleteListenerForwarder forwarder) {
    return forwarder.lock;
  }

  @Override
  public final void onTaskComplete(Task task) {
    // The null check under the lock avoids posting work when there is no listener;
    // CompleteNotifyRunnable repeats the check when it runs.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    executor.execute(new CompleteNotifyRunnable(this, task));
  }
}
