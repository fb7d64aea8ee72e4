/*
 * Runs a continueWithTask continuation on the source task and links the Task it returns to the
 * result task. A failure thrown by the continuation completes the result task directly; otherwise
 * the listener is attached through a DirectExecutor, so the inner task's outcome is copied on
 * whichever thread completes it.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {

  public final ContinuationListener listener;
  public final Task task;

  public ContinuationRunnable(ContinuationListener listener, Task task) {
    this.listener = listener;
    this.task = task;
  }

  @Override
  public final void run() {
    Task continuationResult;
    try {
      continuationResult = (Task) ContinuationListener.getContinuation(listener).then(task);
    } catch (RuntimeExecutionException e) {
      // RuntimeExecutionException comes from calling getResult on a failed task; unwrapping it
      // stores the original failure, such as an IOException, rather than the wrapper.
      if (e.getCause() instanceof Exception) {
        ContinuationListener.getTaskSource(listener).setException((Exception) e.getCause());
      } else {
        ContinuationListener.getTaskSource(listener).setException(e);
      }
      return;
    } catch (Exception e) {
      ContinuationListener.getTaskSource(listener).setException(e);
      return;
    }
    // A null Task cannot be chained, so the result task fails with a NullPointerException instead.
    if (continuationResult == null) {
      listener.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    Executor executor = new DirectExecutor();
    continuationResult.addOnSuccessListener(executor, listener);
    continuationResult.addOnFailureListener(executor, listener);
    continuationResult.addOnCanceledListener(executor, listener);
  }
}
