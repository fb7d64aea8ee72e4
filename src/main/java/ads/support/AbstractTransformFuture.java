package ads.support;

import com.google.android.gms.internal.ads.zzfvj;
import com.google.android.gms.internal.ads.zzfwm;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that takes its input's outcome, except a failure of the given type: that failure goes to
 * doTransform with the function, and setResult receives what it returns.
 */
public abstract class AbstractTransformFuture implements zzfwm {
  public final CompletableFuture<Object> result = new CompletableFuture<>();
  public final zzfwm input;
  public final Class type;
  public final zzfvj function;

  public AbstractTransformFuture(zzfwm input, Class type, zzfvj function) {
    this.input = input;
    this.type = type;
    this.function = function;
    // Runnable::run calls onInputDone on the thread that completes the input.
    input.addListener(this::onInputDone, Runnable::run);
  }

  public abstract void setResult(Object value);

  public abstract Object doTransform(Object function, Throwable failure) throws Exception;

  private void onInputDone() {
    Throwable failure = takeValue(input);
    // Null means takeValue already gave this future the input's value or cancellation.
    if (failure == null) {
      return;
    }
    // Failures of other types pass through unchanged.
    if (!type.isInstance(failure)) {
      result.completeExceptionally(failure);
      return;
    }
    try {
      // An exception from doTransform or setResult fails this future instead.
      setResult(doTransform(function, failure));
    } catch (Throwable t) {
      result.completeExceptionally(t);
    }
  }

  /**
   * Takes the outcome of the given future as this one's, once it is done.
   */
  public final void setFuture(zzfwm future) {
    future.addListener(() -> {
      Throwable failure = takeValue(future);
      // Only failures are handled here; a value or cancellation was already applied by takeValue.
      if (failure != null) {
        result.completeExceptionally(failure);
      }
    }, Runnable::run);
  }

  // Completes this future with the done future's value; returns its failure instead, if it failed.
  private Throwable takeValue(zzfwm done) {
    try {
      // Called only from listeners, after the future is done, so get does not block.
      result.complete(done.get());
      return null;
    } catch (ExecutionException e) {
      return e.getCause();
    } catch (CancellationException e) {
      // A cancelled input cancels this future rather than failing it.
      result.cancel(false);
      return null;
    } catch (InterruptedException e) {
      // The interrupt is treated as a failure and goes through the type check like any other.
      return e;
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // Runs on value, failure or cancellation alike; if already complete, it runs at once.
    result.whenComplete((value, failure) -> executor.execute(listener));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return result.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return result.isCancelled();
  }

  @Override
  public boolean isDone() {
    return result.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return result.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return result.get(timeout, unit);
  }
}
