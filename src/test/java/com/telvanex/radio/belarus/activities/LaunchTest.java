/*
 * Follows the app's start: the splash screen waits before opening the main screen, and that screen
 * is then checked for its starting fragment, its two tabs and its drawer entries.
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;

import app.ui.RecentFragment;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void splashOpensMainScreenWithTabsAndDrawer() {
        AppHost.providers();
        AppHost.playerService();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Right after setup the splash has not started anything yet.
        assertNull(AppHost.nextStarted(splash));
        // Moving the main looper 4500 ms ahead runs the splash's delayed step. It starts
        // MainActivity and finishes the splash.
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        Intent next = AppHost.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RecentFragment);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_category), tabs.getTabAt(0).getText().toString());
        assertEquals(main.getString(R.string.tab_trend), tabs.getTabAt(1).getText().toString());
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        // The recent entry comes first in the drawer. The rest are only checked for being present,
        // not for their order.
        assertEquals(R.id.drawer_recent, menu.getItem(0).getItemId());
        for (int id : new int[]{R.id.drawer_favorite, R.id.drawer_timer, R.id.drawer_night_mode,
                R.id.drawer_rate, R.id.drawer_more, R.id.drawer_about})
            assertNotNull(menu.findItem(id));
    }
}
