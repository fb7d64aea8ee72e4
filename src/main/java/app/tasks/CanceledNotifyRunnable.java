/*
 * Runs on the forwarder's executor and calls onCanceled while holding the forwarder's lock,
 * checking again for a null listener first.
 */
package app.tasks;

public final class CanceledNotifyRunnable implements Runnable {
  public final CanceledListenerForwarder forwarder;

  public CanceledNotifyRunnable(CanceledListenerForwarder forwarder) {
    this.forwarder = forwarder;
  }

  @Override
  public final void run() {
    synchronized (CanceledListenerForwarder.getLock(forwarder)) {
      if (CanceledListenerForwarder.getListener(forwarder) != null) {
        CanceledListenerForwarder.getListener(forwarder).onCanceled();
      }
    }
  }
}
