/*
 * Holds a continuation, the executor to run it on and the task that receives its result. Each
 * completion of the source task is posted to that executor as a ResultRunnable, which reaches the
 * continuation and task through the static getters.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs a continueWith continuation once the source task finishes and completes its own task with
 * the returned value.
 */
public final class ContinueWithListener implements OnTaskCompleteListener {

  public final Executor executor;
  public final Continuation continuation;
  public final CompletableTask taskSource;

  public ContinueWithListener(
    Executor executor, Continuation continuation, CompletableTask taskSource) {
    this.executor = executor;
    this.continuation = continuation;
    this.taskSource = taskSource;
  }

  public static Continuation getContinuation(ContinueWithListener listener) {
    return listener.continuation;
  }

  public static CompletableTask getTaskSource(ContinueWithListener listener) {
    return listener.taskSource;
  }

  @Override
  public final void onTaskComplete(Task task) {
    // Every completion is handed on, including failures and cancellations, since nothing here
    // checks the outcome; the executor alone decides the thread.
    executor.execute(new ResultRunnable(this, task));
  }
}
