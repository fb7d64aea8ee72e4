/*
 * Checks the asset-pack dependency graph and the way AssetPackManager syncs its pack list. The
 * first test injects two AssetPackExtractionService instances from one AssetPackComponent. It then
 * walks the lists held by the handler's client to show that the lazy links between session,
 * fetcher and extractor all resolve to one shared session. The other tests build an
 * AssetPackManager through AssetPackManagerFactory, which shares the test's StateManager and runs
 * work inline. They check when setActive asks PackService for the active packs, and that a failed
 * fetch is only logged.
 */
package app.assetpack.di;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import dagger.Lazy;
import dagger.internal.Provider;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AssetPackGraphTest {
  Context context;
  /**
   * JUnit makes a new test instance for each test, so each test starts with a fresh StateManager,
   * which the manager also reads and writes.
   */
  StateManager state = new StateManager();

  @Before public void setUp() { context = RuntimeEnvironment.getApplication(); }

  @Test public void componentBuildsEachProviderOnceAndResolvesTheSessionCycleLazily() {
    AssetPackComponent component = new AssetPackComponent(new AssetPackModule(context), new ComponentBuilder());
    AssetPackExtractionService first = new AssetPackExtractionService();
    AssetPackExtractionService second = new AssetPackExtractionService();
    component.injectMembers(first);
    component.injectMembers(second);
    AssetPackHandler handler = first.ٴ;
    // Both injected services hold the same handler, so the component builds it once and reuses it.
    assertSame(handler, second.ٴ);
    assertSame(context, handler.context);
    assertSame(component.executorProvider.get(), handler.executor);
    assertSame(component.clientProvider.get(), handler.client);

    // client -> session (lazy) -> fetcher -> extractor (lazy) -> session (lazy): one session throughout.
    List<?> client = (List<?>) handler.client;
    // The client list holds a lazy session at index 1 and a lazy extractor at index 2; calling
    // get() on them must return the component's shared instances.
    Object session = ((Lazy<?>) client.get(1)).get();
    assertSame(component.sessionDelegate.get(), session);
    List<?> fetcher = (List<?>) ((List<?>) session).get(2);
    assertEquals(context.getPackageName(), fetcher.get(0));
    List<?> extractor = (List<?>) ((Lazy<?>) fetcher.get(1)).get();
    assertSame(extractor, ((Lazy<?>) client.get(2)).get());
    assertSame(session, ((Lazy<?>) extractor.get(3)).get());
    assertSame(component.compositeProvider.get(), extractor.get(1));
    CompositeStep composite = (CompositeStep) extractor.get(1);
    assertSame(session, composite.session.get());
    assertSame(StateHolder.getInstance(), composite.stateStore.get());
    assertSame(component.taskRunnerProvider.get(), extractor.get(2));
  }

  AssetPackManager manager(PackService service) {
    // Dependencies these tests never touch get a provider of null. The executor runs each Runnable
    // at once, so the fetch result is applied before setActive returns.
    Provider<Object> none = () -> null;
    return (AssetPackManager) new AssetPackManagerFactory(() -> state, () -> service,
        () -> new Preferences(context), none, () -> new Downloader(), none, () -> new PendingIntentHolder(),
        () -> (java.util.concurrent.Executor) Runnable::run, none, none).get();
  }

  void installed(String... names) {
    // Makes a directory under files/assetpacks for each name; the assertions show that the real
    // PackService keeps only the packs whose directory exists.
    for (String name : names) assertTrue(new File(context.getFilesDir(), "assetpacks/" + name).mkdirs());
  }

  @Test public void switchingOnSyncsThePackListWithTheService() {
    installed("a", "c");
    state.updateActivePacks(Arrays.asList("a", "b", "c"));
    AssetPackManager manager = manager(new PackService(context));
    manager.setActive(true);
    assertEquals(Arrays.asList("a", "c"), state.getActivePackNames());

    new File(context.getFilesDir(), "assetpacks/c").delete();
    manager.setActive(true);
    // A second setActive(true) while already on does no sync, so deleting "c" has no effect until
    // the manager is switched off and on again.
    assertEquals("already on: no sync", Arrays.asList("a", "c"), state.getActivePackNames());
    manager.setActive(false);
    assertEquals(Arrays.asList("a", "c"), state.getActivePackNames());
    manager.setActive(true);
    assertEquals(Collections.singletonList("a"), state.getActivePackNames());
  }

  @Test public void failedFetchIsLoggedAndKeepsThePackList() {
    state.updateActivePacks(Arrays.asList("a", "b"));
    manager(new PackService(context) {
      @Override public Task<List<String>> fetchActivePacks(List<String> packNames) {
        // The fetch fails at once, so the manager takes its failure branch inside setActive.
        return Tasks.forException(new IOException("service down"));
      }
    }).setActive(true);
    assertEquals(Arrays.asList("a", "b"), state.getActivePackNames());
    // The failure is logged under the AssetPackManager tag with the exception text appended, and
    // the state keeps its previous list.
    assertEquals("Could not sync active asset packs. java.io.IOException: service down",
        ShadowLog.getLogsForTag("AssetPackManager").get(0).msg);
  }
}
