/*
 * Runs an onSuccessTask continuation with the source task's result and chains the result task onto
 * the Task it returns. For a failed or canceled CompletableTask source the continuation never
 * runs, because getResult throws first.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class SuccessContinuationRunnable implements Runnable {

  public final SuccessContinuationListener forwarder;
  public final Task task;

  public SuccessContinuationRunnable(SuccessContinuationListener forwarder, Task task) {
    this.forwarder = forwarder;
    this.task = task;
  }

  @Override
  public final void run() {
    Task continuationResult;
    try {
      continuationResult = SuccessContinuationListener.getContinuation(forwarder).then(task.getResult());
    } catch (RuntimeExecutionException e) {
      if (e.getCause() instanceof Exception) {
        forwarder.onFailure((Exception) e.getCause());
      } else {
        forwarder.onFailure(e);
      }
      return;
    } catch (CancellationException e) {
      forwarder.onCanceled();
      return;
    } catch (Exception e) {
      forwarder.onFailure(e);
      return;
    }
    if (continuationResult == null) {
      forwarder.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    // DirectExecutor means the result task is completed on the thread that finishes the returned
    // Task.
    Executor executor = new DirectExecutor();
    continuationResult.addOnSuccessListener(executor, forwarder);
    continuationResult.addOnFailureListener(executor, forwarder);
    continuationResult.addOnCanceledListener(executor, forwarder);
  }
}
