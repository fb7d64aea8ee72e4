/*
 * Tests small helpers for predicates, iterators, executors and futures, each on its edge cases.
 * Settable is a CompletableFuture that also implements zzfwm, so AsyncTransformFuture can be
 * driven by completing inputs by hand. failureOf reads the cause a future failed with. Each test
 * checks both the normal path and the case that must stop, throw or pass a failure through.
 */
package ads.support;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzfwm;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import org.junit.Test;

public class SupportRulesTest {

  static final class Settable extends CompletableFuture<Object> implements zzfwm<Object> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
      // Listeners run once the future completes, normally or exceptionally, on the given executor.
      whenComplete((value, failure) -> executor.execute(listener));
    }
  }

  /**
   * Blocks until done, then returns the failure's cause, or null after a normal completion.
   */
  static Throwable failureOf(zzfwm future) throws InterruptedException {
    try {
      future.get();
      return null;
    } catch (ExecutionException e) {
      return e.getCause();
    }
  }

  @Test
  public void andPredicateStopsAtTheFirstFalseAndIsTrueWhenEmpty() {
    List<Object> seen = new ArrayList<>();
    zzfpi yes = o -> seen.add("yes");
    // add always returns true, so yes is always true and no always false; each call also records
    // its name.
    zzfpi no = o -> !seen.add("no");
    assertFalse(new AndPredicate(Arrays.asList(yes, no, yes), null).ʼ("x"));
    // The third predicate never runs once no returns false.
    assertEquals(Arrays.asList("yes", "no"), seen);
    // With no predicates the result is true.
    assertTrue(new AndPredicate(Collections.emptyList(), null).ʼ("x"));
  }

  @Test
  public void singleItemIteratorYieldsItsValueOnce() {
    // A null item still counts as one value.
    SingleItemIterator it = new SingleItemIterator(null);
    assertTrue(it.hasNext());
    assertNull(it.next());
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::next);
  }

  @Test
  public void subListIteratorKeepsTheTotalAndTheKeysEntryInStep() {
    SizeTrackingMap map = new SizeTrackingMap();
    SubListView view = new SubListView(map, "k", new ArrayList<>());
    SubListIterator it = new SubListIterator(view);
    it.add("a");
    it.add("b");
    // Each add through the iterator updates both the map's running total and the list stored under
    // k.
    assertEquals(2, map.totalSize);
    assertEquals(Arrays.asList("a", "b"), map.map.get("k"));
    it.previous();
    it.remove();
    it.previous();
    it.remove();
    // Removing the last item removes the key itself as well as bringing the total to 0.
    assertEquals(0, map.totalSize);
    assertFalse(map.map.containsKey("k"));

    // Another view of the key adds first: the first iterator's empty list is stale.
    SubListIterator stale = new SubListIterator(new SubListView(map, "k", new ArrayList<>()));
    new SubListIterator(new SubListView(map, "k", new ArrayList<>())).add("c");
    assertThrows(ConcurrentModificationException.class, stale::hasNext);
  }

  @Test
  public void safeExecutorHandsARejectionToTheHandler() {
    List<Throwable> failures = new ArrayList<>();
    RejectedExecutionException rejection = new RejectedExecutionException();
    // The executor throws for every command, so the runnable, which would fail the test, never
    // runs, and the rejection goes to the handler instead of the caller.
    new SafeExecutor(command -> { throw rejection; }, failures::add).execute(() -> fail());
    assertEquals(Collections.singletonList(rejection), failures);
  }

  @Test
  public void asyncTransformReplacesOnlyAFailureOfItsType() throws Exception {
    Settable input = new Settable();
    Settable replacement = new Settable();
    AsyncTransformFuture future =
        new AsyncTransformFuture(input, IOException.class, failure -> replacement);
    // IOException matches the transform's type, so the result waits on the replacement rather than
    // failing.
    input.completeExceptionally(new IOException());
    assertFalse(future.isDone());
    replacement.complete("fallback");
    assertEquals("fallback", future.get());

    Settable other = new Settable();
    AsyncTransformFuture passed = new AsyncTransformFuture(other, IOException.class, failure -> {
      throw new AssertionError();
    });
    // IllegalStateException does not match, so the function, which would throw AssertionError, is
    // not called and the failure passes through unchanged.
    other.completeExceptionally(new IllegalStateException());
    assertTrue(failureOf(passed) instanceof IllegalStateException);

    Settable failed = new Settable();
    AsyncTransformFuture toNull = new AsyncTransformFuture(failed, IOException.class, f -> null);
    failed.completeExceptionally(new IOException());
    // A function that returns null fails the result with this message instead of completing with
    // null.
    assertTrue(failureOf(toNull).getMessage().startsWith("AsyncFunction.apply returned null"));
  }

  @Test
  public void callbackNotifierRestartsARequestAloneAfterSuccessAndClearsTheSlotOnFailure() {
    zzfcq queue = new zzfcq();
    zzfcp request = new RequestBundle(null, null, null, "unit", Runnable::run, null, null);
    queue.inFlight = request;
    new CallbackNotifier(queue, request).ʽ("loaded");
    // After the call with a value, the same request stays in flight and nothing is pending.
    assertSame(request, queue.inFlight);
    assertTrue(queue.pending.isEmpty());
    new CallbackNotifier(queue, request).ʻ(new IOException());
    // After the call with an exception, the in-flight slot is empty.
    assertNull(queue.inFlight);
  }

  @Test
  public void statusResultNeedsAStatusCode() {
    // No status code is set anywhere in this chain, and the test expects IllegalStateException
    // from it.
    assertThrows(IllegalStateException.class, () -> new StatusResultBuilder().ʻ("label").ʽ());
  }
}
