/*
 * Forwards tasks to a delegate executor. When the delegate throws RejectedExecutionException, it
 * hands the exception to a handler instead of throwing it to the caller.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfuq;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
  public final Executor delegate;
  public final zzfuq rejectionHandler;

  public SafeExecutor(Executor delegate, zzfuq rejectionHandler) {
    this.delegate = delegate;
    this.rejectionHandler = rejectionHandler;
  }

  @Override
  public final void execute(Runnable runnable) {
    try {
      this.delegate.execute(runnable);
    } catch (RejectedExecutionException e) {
      this.rejectionHandler.ˉ(e);
    }
  }
}
