/*
 * Tests CompletableTask, a Task whose completion is set from outside, along with its continuations
 * and CallableRunnable. Listeners go on a queued executor that only saves runnables, so a test can
 * show that completing a task runs no listener inline and can then run them in order with
 * runPending. Continuations use a direct executor, so a chained task is already settled when the
 * source completes. The tests cover delivery to listeners added before and after completion,
 * refusal of a second completion, getResult's rules, how continueWith, continueWithTask and
 * onSuccessTask pass on results, failures and cancellation, and CallableRunnable.
 */
package app.tasks;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import org.junit.Test;

public class CompletableTaskTest {
  final List<Runnable> pending = new ArrayList<>();
  /**
   * Runs nothing; it only queues the runnable until runPending is called.
   */
  final Executor queued = pending::add;
  final Executor direct = new DirectExecutor();
  final List<Object> seen = new ArrayList<>();

  void runPending() {
    while (!pending.isEmpty()) pending.remove(0).run();
  }

  /**
   * Adds one listener of each kind, all on the queued executor, each tagging what it records.
   */
  void listenAll(CompletableTask task, String tag) {
    task.addOnSuccessListener(queued, r -> seen.add(tag + " success " + r));
    task.addOnFailureListener(queued, e -> seen.add(tag + " failure " + e.getMessage()));
    task.addOnCanceledListener(queued, () -> seen.add(tag + " canceled"));
    task.addOnCompleteListener(queued, t -> seen.add(tag + " complete " + t.isSuccessful()));
  }

  @Test public void resultReachesListenersAddedBeforeAndAfterOnTheirExecutorsOnce() {
    CompletableTask task = new CompletableTask();
    listenAll(task, "before");
    task.setResult("r");
    // Completing only queues the listeners' work on their executor; nothing has run yet.
    assertTrue(seen.isEmpty());
    runPending();
    listenAll(task, "after");
    runPending();
    // Each task's success listener runs before its complete listener, and the "before" listeners
    // run before the "after" ones.
    assertEquals(List.of("before success r", "before complete true", "after success r", "after complete true"), seen);
    assertEquals("r", task.getResult());
    assertNull(task.getException());
  }

  @Test public void exceptionReachesFailureListenersBeforeAndAfter() {
    CompletableTask task = new CompletableTask();
    listenAll(task, "before");
    task.setException(new IOException("io"));
    // Listeners added after failure are queued at once, after the earlier ones.
    listenAll(task, "after");
    runPending();
    assertEquals(List.of("before failure io", "before complete false", "after failure io", "after complete false"), seen);
    assertFalse(task.isSuccessful());
    assertTrue(task.isComplete());
  }

  @Test public void cancelReachesCanceledListenersOnlyAndRefusesLaterCompletion() {
    CompletableTask task = new CompletableTask();
    listenAll(task, "before");
    assertTrue(task.cancel());
    runPending();
    assertEquals(List.of("before canceled", "before complete false"), seen);
    // Cancelling a second time reports false, just as the trySet forms below do.
    assertFalse(task.cancel());
    assertFalse(task.trySetResult("r"));
    assertFalse(task.trySetException(new IOException()));
    assertTrue(task.isCanceled());
    // A canceled task carries no exception.
    assertNull(task.getException());
  }

  @Test public void trySetFormsCompleteOnceAndSecondCompletionIsRefused() throws Exception {
    CompletableTask task = new CompletableTask();
    assertTrue(task.trySetResult("first"));
    assertFalse(task.trySetResult("second"));
    assertFalse(task.trySetException(new IOException()));
    // The set forms throw on a completed task, where the try forms above return false.
    assertThrows(DuplicateTaskCompletionException.class, () -> task.setResult("again"));
    assertThrows(DuplicateTaskCompletionException.class, () -> task.setException(new IOException()));
    assertEquals("first", task.getResult());

    CompletableTask failed = new CompletableTask();
    // The null is refused without completing the task, so the next trySetException still succeeds.
    assertThrows(NullPointerException.class, () -> failed.trySetException(null));
    assertTrue(failed.trySetException(new IOException("io")));
    // cancel cannot override a failure.
    assertFalse(failed.cancel());
    assertFalse(failed.isCanceled());
  }

  @Test public void getResultRules() throws Throwable {
    CompletableTask task = new CompletableTask();
    // No result yet: getResult throws IllegalStateException.
    assertThrows(IllegalStateException.class, task::getResult);

    CompletableTask canceled = new CompletableTask();
    canceled.cancel();
    assertThrows(CancellationException.class, canceled::getResult);
    assertThrows(CancellationException.class, () -> canceled.getResult(IOException.class));

    IOException io = new IOException("io");
    task.setException(io);
    // Without a class to match, the failure comes wrapped in RuntimeExecutionException.
    assertSame(io, assertThrows(RuntimeExecutionException.class, task::getResult).getCause());
    // A failure of the given class is thrown as it is.
    assertSame(io, assertThrows(IOException.class, () -> task.getResult(IOException.class)));
    // A failure of another class is still wrapped.
    assertSame(io, assertThrows(RuntimeExecutionException.class,
        () -> task.getResult(IllegalArgumentException.class)).getCause());

    CompletableTask done = new CompletableTask();
    // A null result is still a success.
    done.setResult(null);
    assertNull(done.getResult(IOException.class));
    assertTrue(done.isSuccessful());
  }

  @Test public void continueWithMapsResultPassesFailureAndCancel() {
    CompletableTask source = new CompletableTask();
    // The direct executor runs the continuation as soon as the source completes, so results can be
    // read without waiting.
    Task mapped = source.continueWith(direct, t -> t.getResult() + "!");
    // An exception thrown in the continuation becomes the chained task's failure.
    Task thrown = source.continueWith(direct, t -> { throw new IOException("then"); });
    source.setResult("r");
    assertEquals("r!", mapped.getResult());
    assertEquals("then", thrown.getException().getMessage());

    CompletableTask failing = new CompletableTask();
    Task afterFailure = failing.continueWith(direct, t -> t.getResult());
    IOException io = new IOException("io");
    failing.setException(io);
    // The continuation's getResult throws a RuntimeExecutionException, yet the chained task fails
    // with io itself.
    assertSame(io, afterFailure.getException());

    CompletableTask canceled = new CompletableTask();
    Task afterCancel = canceled.continueWith(direct, t -> seen.add("called"));
    canceled.cancel();
    assertTrue(afterCancel.isCanceled());
    // continueWith skips its continuation on a canceled source and cancels the chained task.
    assertTrue(seen.isEmpty());
  }

  @Test public void continueWithTaskFollowsTheReturnedTask() {
    CompletableTask source = new CompletableTask();
    CompletableTask inner = new CompletableTask();
    Task chained = source.continueWithTask(direct, t -> inner);
    // A continuation that returns null fails the chain with NullPointerException.
    Task nullTask = source.continueWithTask(direct, t -> null);
    source.setResult("r");
    // The chain waits for the returned task, not just the source.
    assertFalse(chained.isComplete());
    inner.setResult("inner");
    assertEquals("inner", chained.getResult());
    assertTrue(nullTask.getException() instanceof NullPointerException);

    CompletableTask failing = new CompletableTask();
    Task afterFailure = failing.continueWithTask(direct, t -> { t.getResult(); return inner; });
    IOException io = new IOException("io");
    failing.setException(io);
    assertSame(io, afterFailure.getException());

    // The continuation sees a canceled source; a canceled returned task cancels the chain.
    CompletableTask canceled = new CompletableTask();
    CompletableTask canceledInner = new CompletableTask();
    // Unlike continueWith, the continuation runs on a canceled source; returning canceledInner and
    // then cancelling it cancels the chain.
    Task afterCancel = canceled.continueWithTask(direct, t -> t.isCanceled() ? canceledInner : inner);
    canceled.cancel();
    canceledInner.cancel();
    assertTrue(afterCancel.isCanceled());
  }

  @Test public void onSuccessTaskRunsOnlyOnSuccess() {
    CompletableTask source = new CompletableTask();
    CompletableTask inner = new CompletableTask();
    // Receives the source's result, not the task, and the chain takes the returned task's outcome.
    Task chained = source.onSuccessTask(direct, r -> { seen.add(r); return inner; });
    source.setResult("r");
    inner.setException(new IOException("inner"));
    assertEquals(List.of("r"), seen);
    assertEquals("inner", chained.getException().getMessage());

    CompletableTask failing = new CompletableTask();
    Task afterFailure = failing.onSuccessTask(direct, r -> { seen.add(r); return inner; });
    IOException io = new IOException("io");
    failing.setException(io);
    // On failure the function is skipped and the source's exception is passed on as the same
    // object.
    assertSame(io, afterFailure.getException());

    CompletableTask canceled = new CompletableTask();
    Task afterCancel = canceled.onSuccessTask(direct, r -> { seen.add(r); return inner; });
    canceled.cancel();
    assertTrue(afterCancel.isCanceled());
    // The list still holds only the first "r", so no function ran after the failure or the cancel.
    assertEquals(List.of("r"), seen);
  }

  @Test public void callableRunnableCompletesWithResultOrFailure() {
    CompletableTask ok = new CompletableTask();
    // Runs synchronously, so the task is already complete when it returns.
    new CallableRunnable(ok, () -> "r").run();
    assertEquals("r", ok.getResult());
    CompletableTask failed = new CompletableTask();
    new CallableRunnable(failed, () -> { throw new IOException("io"); }).run();
    assertEquals("io", failed.getException().getMessage());
  }
}
