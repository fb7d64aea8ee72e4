/*
 * Tests that the listener and continuation forms that take no executor, and MainThreadExecutor,
 * deliver their work through the main looper. Nothing runs until that looper is idled; then the
 * work runs in the order it was posted.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTasksTest {
  @Test public void oneArgumentFormsAndMainThreadExecutorDeliverOnTheMainLooper() {
    List<Object> seen = new ArrayList<>();
    CompletableTask ok = new CompletableTask();
    CompletableTask failed = new CompletableTask();
    ok.addOnSuccessListener(r -> seen.add(r));
    failed.addOnFailureListener(e -> seen.add(e.getMessage()));
    // The chained task completes only after failed does, so its listener runs last.
    ok.continueWithTask(t -> failed).addOnCompleteListener(t -> seen.add("chained"));
    new MainThreadExecutor().execute(() -> seen.add("posted"));
    ok.setResult("r");
    failed.setException(new IOException("io"));
    // Even after both tasks complete, everything waits on the main looper.
    assertTrue(seen.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    // The executor's post comes first because it was queued before either task completed.
    assertEquals(List.of("posted", "r", "io", "chained"), seen);
  }
}
