/*
 * Runs a continueWith continuation for a ContinueWithListener and completes that listener's result
 * task with the continuation's return value or its failure.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ResultRunnable implements Runnable {

  public final ContinueWithListener owner;
  public final Task task;

  public ResultRunnable(ContinueWithListener owner, Task task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    // A canceled source cancels the result task without running the continuation.
    if (task.isCanceled()) {
      ContinueWithListener.getTaskSource(owner).cancel();
      return;
    }
    Object result;
    try {
      result = ContinueWithListener.getContinuation(owner).then(task);
    } catch (RuntimeExecutionException e) {
      // Unwraps RuntimeExecutionException so that the result task stores the underlying failure.
      if (e.getCause() instanceof Exception) {
        ContinueWithListener.getTaskSource(owner).setException((Exception) e.getCause());
      } else {
        ContinueWithListener.getTaskSource(owner).setException(e);
      }
      return;
    } catch (Exception e) {
      ContinueWithListener.getTaskSource(owner).setException(e);
      return;
    }
    // Unlike ContinuationRunnable, the returned value, null included, becomes the result directly.
    ContinueWithListener.getTaskSource(owner).setResult(result);
  }
}
