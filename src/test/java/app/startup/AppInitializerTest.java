/*
 * Tests AppInitializer's discovery of initializers from InitializationProvider meta-data and the
 * order in which it creates them. declare registers the provider with a meta-data key for each
 * class, plus a decoy key whose value is not the marker. The Base subclasses record each create()
 * call in a shared static list, so a test can see which initializers ran and in what order. One
 * test checks that a dependency is created first and each initializer only once; the other checks
 * that a dependency cycle fails with a StartupException before anything is created.
 */
package app.startup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
  /**
   * Static, so that the initializers AppInitializer creates can reach it. setUp clears it before
   * each test.
   */
  static final List<String> created = new ArrayList<>();

  public static class Base implements Initializer {
    /**
     * Records the simple class name as a sign that it ran and returns it as the result, so get()
     * can be checked against it.
     */
    public Object create(Context c) { created.add(getClass().getSimpleName()); return getClass().getSimpleName(); }
    public List dependencies() { return Collections.emptyList(); }
  }
  public static class Leaf extends Base {}
  public static class Root extends Base { public List dependencies() { return Arrays.asList(Leaf.class); } }
  /**
   * CycleA and CycleB depend on each other, forming a two-class cycle.
   */
  public static class CycleA extends Base { public List dependencies() { return Arrays.asList(CycleB.class); } }
  public static class CycleB extends Base { public List dependencies() { return Arrays.asList(CycleA.class); } }
  public static class NotAnInitializer {}

  Context context;

  @Before public void setUp() { context = RuntimeEnvironment.getApplication(); created.clear(); }

  /**
   * Registers InitializationProvider in the shadow package manager with one meta-data entry per
   * class, each with the value "androidx.startup".
   */
  void declare(Class<?>... classes) {
    ProviderInfo info = new ProviderInfo();
    info.packageName = context.getPackageName();
    info.name = InitializationProvider.class.getName();
    info.metaData = new Bundle();
    for (Class<?> c : classes) info.metaData.putString(c.getName(), "androidx.startup");
    // The key is a real class name plus "X" and its value is not the marker, so discovery must
    // skip it.
    info.metaData.putString(Leaf.class.getName() + "X", "not the marker");
    shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
  }

  @Test public void discoversAndCreatesInDependencyOrderOnce() {
    declare(Root.class, Leaf.class, NotAnInitializer.class);
    AppInitializer initializer = new AppInitializer(context);
    initializer.discoverAndInitialize();
    // Root is declared first but depends on Leaf, so Leaf is created first.
    assertEquals(Arrays.asList("Leaf", "Root"), created);
    assertTrue(initializer.isDiscovered(Root.class));
    // Declared in the meta-data but not an Initializer, so it is not counted as discovered.
    assertFalse(initializer.isDiscovered(NotAnInitializer.class));
    assertEquals("Root", initializer.get(Root.class));
    // get returned the stored result without a third create() call.
    assertEquals(2, created.size());
  }

  @Test public void cycleEndsInStartupException() {
    declare(CycleA.class);
    try {
      new AppInitializer(context).discoverAndInitialize();
      fail();
    } catch (StartupException e) {
      Throwable root = e;
      while (root.getCause() != null) root = root.getCause();
      assertTrue(root.getMessage(), root.getMessage().contains("Cycle detected"));
    }
    // The cycle is found before any create() runs.
    assertTrue(created.isEmpty());
  }
}
