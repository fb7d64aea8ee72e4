/*
 * Implements the Task contract as a task that is completed by hand. Exactly one of setResult,
 * setException, trySetResult, trySetException or cancel moves it from pending to complete under
 * the lock, and then the ListenerQueue is drained. Every add and continue method wraps its
 * callback in an OnTaskCompleteListener, queues it, and calls dispatchIfComplete, so a listener
 * registered after completion still fires. Continuation methods return a fresh CompletableTask
 * that their listener completes later, which is how chains are built. Result, exception and flags
 * are guarded by lock, except isCanceled, which is volatile so that isCanceled() can read it
 * without locking.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class CompletableTask extends Task {

    /**
     * Guards isComplete, result and exception; listener callbacks never run while it is held,
     * because every completer releases it before dispatching.
     */
    public final Object lock = new Object();

    /**
     * Each queued entry is removed when it runs, so a registered listener fires once for this
     * task.
     */
    public final ListenerQueue listenerQueue = new ListenerQueue();

    /**
     * The first completer to take the lock sets it; after that, setResult and setException throw,
     * while trySet calls and cancel return false.
     */
    public boolean isComplete;
    public volatile boolean isCanceled;

    /**
     * Stays null on failure or cancel, and a successful task may also hold null, so use
     * isSuccessful rather than testing the result.
     */
    public Object result;
    /**
     * Non-null only after setException or trySetException; cancel leaves it null, so getException
     * returns null for a canceled task.
     */
    public Exception exception;

    @Override
    public final Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        CanceledListenerForwarder canceledForwarder = new CanceledListenerForwarder(executor, listener);
        listenerQueue.addListener(canceledForwarder);
        // If the task has already finished, this runs the new listener right away; otherwise the
        // listener waits for the completing call's dispatch.
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        // Follows the same path as the executor overload, with callbacks posted to the main
        // thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        CompleteListenerForwarder completeForwarder = new CompleteListenerForwarder(executor, listener);
        listenerQueue.addListener(completeForwarder);
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        CompleteListenerForwarder completeForwarder = new CompleteListenerForwarder(executor, listener);
        listenerQueue.addListener(completeForwarder);
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    // Not tied to the activity's lifecycle: the listener stays until the task completes.
    @Override
    public final Task addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        FailureListenerForwarder failureListenerForwarder = new FailureListenerForwarder(executor, listener);
        listenerQueue.addListener(failureListenerForwarder);
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final Task addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        // Routes to the executor overload on the main thread, as the failure variant does.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        SuccessListenerForwarder successListenerForwarder = new SuccessListenerForwarder(executor, listener);
        listenerQueue.addListener(successListenerForwarder);
        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        // The returned task is completed later by continuationListener, so callers can chain on it
        // before this task finishes.
        CompletableTask continuationResultTask = new CompletableTask();
        SuccessContinuationListener continuationListener =
                new SuccessContinuationListener(executor, successContinuation, continuationResultTask);
        listenerQueue.addListener(continuationListener);
        dispatchIfComplete();
        return continuationResultTask;
    }

    @Override
    public final Exception getException() {
        // Returns null while pending, after success, and after cancel.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // The order of checks matters: a pending task fails first, then cancel throws
            // CancellationException, then a stored failure is wrapped. For example, after
            // setException(new IOException()) this throws a RuntimeExecutionException whose cause
            // is that IOException.
            ensureComplete();
            ensureNotCanceled();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    // Throws the stored exception itself when it is of the requested type.
    @Override
    public final Object getResult(Class exceptionType) throws Throwable {
        synchronized (lock) {
            ensureComplete();
            ensureNotCanceled();
            // For a different type, such as IllegalStateException against a stored IOException,
            // the call falls through to the wrapping below. A null exception is never an instance,
            // so a successful task skips this check.
            if (exceptionType.isInstance(exception)) {
                throw (Throwable) exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        // Reads the field without the lock and relies on it being volatile.
        return isCanceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return isComplete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A task completed with setResult(null) still counts as successful.
            return isComplete && !isCanceled && exception == null;
        }
    }

    @Override
    public final Task onSuccessTask(SuccessContinuation successContinuation) {
        // Same as the executor overload above, but the continuation is scheduled on the main
        // thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        CompletableTask continuationResultTask = new CompletableTask();
        SuccessContinuationListener continuationListener =
                new SuccessContinuationListener(executor, successContinuation, continuationResultTask);
        listenerQueue.addListener(continuationListener);
        dispatchIfComplete();
        return continuationResultTask;
    }

    @Override
    public final Task continueWith(Executor executor, Continuation continuation) {
        // Unlike continueWithTask below, which chains through ContinuationListener onto the Task
        // the continuation returns, this pairs the continuation with ContinueWithListener.
        CompletableTask continuationResultTask = new CompletableTask();
        ContinueWithListener continuationListener =
                new ContinueWithListener(executor, continuation, continuationResultTask);
        listenerQueue.addListener(continuationListener);
        dispatchIfComplete();
        return continuationResultTask;
    }

    @Override
    public final Task continueWithTask(Continuation continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public final Task continueWithTask(Executor executor, Continuation continuation) {
        // The continuation returns a Task; ContinuationRunnable later attaches
        // continuationListener to that Task, so the returned task mirrors its outcome.
        CompletableTask continuationResultTask = new CompletableTask();
        ContinuationListener continuationListener =
                new ContinuationListener(executor, continuation, continuationResultTask);
        listenerQueue.addListener(continuationListener);
        dispatchIfComplete();
        return continuationResultTask;
    }

    public final void setException(Exception exception) {
        // Checked before locking, so a null argument fails without completing the task.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // A second completion throws DuplicateTaskCompletionException; use trySetException
            // when several parties may complete the task.
            ensureNotComplete();
            isComplete = true;
            this.exception = exception;
        }
        // Dispatch runs outside the lock, so listener code never runs while lock is held.
        listenerQueue.dispatch(this);
    }

    public final void setResult(Object result) {
        synchronized (lock) {
            ensureNotComplete();
            isComplete = true;
            this.result = result;
        }
        listenerQueue.dispatch(this);
    }

    /**
     * Returns false, changing nothing, if the task has already completed by any path.
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (isComplete) {
                return false;
            }
            isComplete = true;
            // A canceled task counts as complete, so isComplete() returns true and a later
            // setResult throws.
            isCanceled = true;
        }
        listenerQueue.dispatch(this);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            // Unlike setException, losing the race is reported by the return value rather than by
            // an exception.
            if (isComplete) {
                return false;
            }
            isComplete = true;
            this.exception = exception;
        }
        listenerQueue.dispatch(this);
        return true;
    }

    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (isComplete) {
                return false;
            }
            isComplete = true;
            this.result = result;
        }
        listenerQueue.dispatch(this);
        return true;
    }

    /**
     * Callers hold lock when running these checks; getResult relies on that for a consistent view
     * of the state.
     */
    public final void ensureComplete() {
        Preconditions.checkState(isComplete, "Task is not yet complete");
    }

    public final void ensureNotCanceled() {
        if (isCanceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    public final void ensureNotComplete() {
        if (isComplete) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    /**
     * Called after every registration; on a pending task it returns and leaves the listener queued
     * for the completing call.
     */
    public final void dispatchIfComplete() {
        synchronized (lock) {
            if (!isComplete) {
                return;
            }
        }
        // If another thread is already dispatching, this returns at once, and that thread's loop
        // picks up the new listener.
        listenerQueue.dispatch(this);
    }
}
