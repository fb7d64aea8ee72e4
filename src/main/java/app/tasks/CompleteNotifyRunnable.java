/*
 * Calls onComplete with the finished task on the forwarder's executor, holding the forwarder's
 * lock so that the call is serialized with other holders of that lock.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public final class CompleteNotifyRunnable implements Runnable {

  public final CompleteListenerForwarder forwarder;
  public final Task task;

  public CompleteNotifyRunnable(CompleteListenerForwarder forwarder, Task task) {
    this.forwarder = forwarder;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (CompleteListenerForwarder.getLock(forwarder)) {
      if (CompleteListenerForwarder.getListener(forwarder) != null) {
        CompleteListenerForwarder.getListener(forwarder).onComplete(task);
      }
    }
  }
}
