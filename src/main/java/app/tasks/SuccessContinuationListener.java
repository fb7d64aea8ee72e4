/*
 * Backs onSuccessTask. When the source completes, it posts a SuccessContinuationRunnable to the
 * executor, and then serves as the success, failure and cancel listener on the Task the
 * continuation returns, copying that task's outcome onto taskSource. Only the continuation gets a
 * static accessor, because the runnable reaches taskSource through these callbacks.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class SuccessContinuationListener
  implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnTaskCompleteListener {

  public final Executor executor;
  public final SuccessContinuation continuation;
  public final CompletableTask taskSource;

  public SuccessContinuationListener(
    Executor executor, SuccessContinuation continuation, CompletableTask taskSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  public static SuccessContinuation getContinuation(SuccessContinuationListener listener) {
    return listener.continuation;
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
    // Posted for every outcome; inside the runnable, the getResult call turns a failure or a
    // cancel into the matching callback.
    executor.execute(new SuccessContinuationRunnable(this, task));
  }

  @Override
  public final void onCanceled() {
    taskSource.cancel();
  }
}
