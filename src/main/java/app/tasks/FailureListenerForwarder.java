package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards a task's completion to a failure listener only when the task failed; a canceled task has
 * no exception and is skipped.
 */
public final class FailureListenerForwarder implements OnTaskCompleteListener {

  public final Executor executor;
  /**
   * Read only under lock; while it is null, nothing is dispatched.
   */
  public OnFailureListener listener;

  public final Object lock = new Object();

  public FailureListenerForwarder(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  public static OnFailureListener getListener(FailureListenerForwarder forwarder) {
    return forwarder.listener;
  }

  public static Object getLock(FailureListenerForwarder forwarder) {
    return forwarder.lock;
  }

  @Override
  public final void onTaskComplete(Task task) {
    // A canceled task is also not successful, so it has to be excluded explicitly.
    if (!task.isSuccessful() && !task.isCanceled()) {
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      // Dispatched after the lock is released, so the executor is never called while this lock is
      // held.
      executor.execute(new ExceptionRunnable(this, task));
    }
  }
}
