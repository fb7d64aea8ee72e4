/*
 * Passes a successful task's result to an OnSuccessListener on a chosen executor; failed and
 * canceled tasks are dropped. The listener field is checked for null under the shared lock both
 * here and again inside SuccessNotifyRunnable. A listener set to null between posting and running
 * is therefore not called.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards a task's completion to a success listener only when the task succeeded.
 */
public final class SuccessListenerForwarder implements OnTaskCompleteListener {

  public final Executor executor;
  public OnSuccessListener listener;

  public final Object lock = new Object();

  public SuccessListenerForwarder(Executor executor, OnSuccessListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public static OnSuccessListener getListener(SuccessListenerForwarder forwarder) {
    return forwarder.listener;
  }

  public static Object getLock(SuccessListenerForwarder forwarder) {
    return forwarder.lock;
  }

  @Override
  public final void onTaskComplete(Task task) {
    if (task.isSuccessful()) {
      // This check only avoids posting a runnable when there is no listener; the runnable checks
      // again because the field can change before it runs.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      executor.execute(new SuccessNotifyRunnable(this, task));
    }
  }
}
