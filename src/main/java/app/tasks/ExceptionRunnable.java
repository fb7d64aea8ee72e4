/*
 * Runs on a FailureListenerForwarder's executor and passes the task's exception to its
 * OnFailureListener, holding the forwarder's lock and skipping a null listener.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class ExceptionRunnable implements Runnable {

  public final FailureListenerForwarder owner;
  public final Task task;

  public ExceptionRunnable(FailureListenerForwarder owner, Task task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (FailureListenerForwarder.getLock(owner)) {
      if (FailureListenerForwarder.getListener(owner) != null) {
        // checkNotNull makes a missing exception fail here instead of reaching onFailure as null.
        FailureListenerForwarder.getListener(owner).onFailure(Preconditions.checkNotNull(task.getException()));
      }
    }
  }
}
