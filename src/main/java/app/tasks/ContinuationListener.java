/*
 * Backs continueWithTask. When the source task completes, it posts a ContinuationRunnable to the
 * executor; that runnable runs the continuation and then registers this same object on the Task
 * the continuation returned. The success, failure and cancel callbacks then copy that inner task's
 * outcome onto taskSource, the task handed back to the caller.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationListener
  implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnTaskCompleteListener {

  public final Executor executor;
  public final Continuation continuation;
  public final CompletableTask taskSource;

  public ContinuationListener(
    Executor executor, Continuation continuation, CompletableTask taskSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  public static Continuation getContinuation(ContinuationListener listener) {
    return listener.continuation;
  }

  public static CompletableTask getTaskSource(ContinuationListener listener) {
    return listener.taskSource;
  }

  @Override
  public final void onSuccess(Object result) {
    taskSource.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    taskSource.setException(e);
  }

  @Override
  public final void onTaskComplete(Task task) {
    // The continuation runs for every outcome of the source task, including failure and cancel,
    // and the continuation decides how to handle each one.
    executor.execute(new ContinuationRunnable(this, task));
  }

  @Override
  public final void onCanceled() {
    taskSource.cancel();
  }
}
