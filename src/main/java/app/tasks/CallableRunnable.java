/*
 * Runs a Callable and completes the given CompletableTask with either its return value or its
 * failure.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {

  public final CompletableTask taskSource;
  public final Callable callable;

  public CallableRunnable(CompletableTask taskSource, Callable callable) {
    this.taskSource = taskSource;
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      taskSource.setResult(callable.call());
    } catch (Exception e) {
      // Checked and runtime exceptions are stored as they are, without wrapping.
      taskSource.setException(e);
    } catch (Throwable e) {
      // Errors and other throwables are not Exceptions, so they are wrapped in a RuntimeException
      // to fit setException.
      taskSource.setException(new RuntimeException(e));
    }
  }
}
