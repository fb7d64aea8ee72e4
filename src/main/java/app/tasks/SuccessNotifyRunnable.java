package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Calls the success listener with the task's result on the forwarder's executor, under its lock,
 * skipping it if the listener is now null.
 */
public final class SuccessNotifyRunnable implements Runnable {

  public final SuccessListenerForwarder forwarder;
  public final Task task;

  public SuccessNotifyRunnable(SuccessListenerForwarder forwarder, Task task) {
    this.forwarder = forwarder;
    this.task = task;
  }

  @Override
  public final void run() {
    // Both reads of the listener and the call happen in one hold of the lock, so a writer using
    // the same lock cannot null it between the check and the call.
    synchronized (SuccessListenerForwarder.getLock(forwarder)) {
      if (SuccessListenerForwarder.getListener(forwarder) != null) {
        SuccessListenerForwarder.getListener(forwarder).onSuccess(task.getResult());
      }
    }
  }
}
