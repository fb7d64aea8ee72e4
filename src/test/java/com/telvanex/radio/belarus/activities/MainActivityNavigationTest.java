/*
 * Checks MainActivity's drawer, back handling and first-start steps. Before each test the ad
 * manager is cleared and a fresh activity is built with the main looper run idle. The select
 * helper fires a drawer item by id and then runs the looper, so that the posted work behind the
 * item is done before the asserts. The tests change shared static state: exitOnDestroy, the night
 * mode, the restricted-region flag, the API key is not touched here, and the ad manager. Each test
 * that sets one of these puts it back in a finally block, so a failing assert cannot leak it into
 * later tests.
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import com.google.android.material.navigation.NavigationView;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.StoreUserData;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNavigationTest {

    /**
     * This is a fresh activity for each test, created in setUp.
     */
    private MainActivity main;

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Before
    public void setUp() {
        AppHost.providers();
        AppHost.playerService();
        // Clearing the ad manager before the build lets the permission tests see whether this
        // activity created one.
        MyApplication.appOpenAdManager = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks the activity posted while it was being created.
        ShadowLooper.idleMainLooper();
    }

    private void select(int itemId) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The finishing activity's destroy would end the process while Constants.exitOnDestroy is set, so the
     * looper is not run until the test has cleared it.
     */
    @Test
    public void nightModeStoresThemeAndRestartsInNightColours() {
        Intent restart;
        // The night-mode switch is the action view of its drawer item, so it is reached through
        // the menu rather than by view id.
        View toggle = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.drawer_night_mode).getActionView();
        main.drawerLayout.openDrawer(Gravity.START, false);
        // The drawer lays out over later passes, so the switch's window position and width are
        // polled until they are valid before the touch is aimed at it.
        int[] at = new int[2];
        assertTrue(AppHost.waitFor(() -> {
            toggle.getLocationInWindow(at);
            return at[0] >= 0 && toggle.getWidth() > 0;
        }, 3000));
        try {
            // A finger's tap on the switch itself: down and up at its place.
            float x = at[0] + toggle.getWidth() / 2f, y = at[1] + toggle.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Only the tasks due now (the click), and none once the activity finishes.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            while (!main.isFinishing() && !looper.isIdle()) looper.runOneTask();
            // The stored theme becomes 1 and the default mode becomes night. The activity sets
            // exitOnDestroy, finishes, and starts itself again.
            assertEquals(1, new StoreUserData(main).getIntPref("select_theme_new"));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertTrue(Constants.exitOnDestroy);
            assertTrue(main.isFinishing());
            restart = AppHost.nextStarted(main);
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        } finally {
            // This must run before anything else drives the looper. Otherwise the finishing
            // activity's destroy would act on the flag.
            Constants.exitOnDestroy = false;
        }
        try {
            // The activity rebuilt from the restart intent shows the switch checked and uses the
            // night colour on the drawer and on the player background.
            MainActivity night = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            NavigationView nav = night.findViewById(R.id.navigation_view);
            assertTrue(((SwitchCompat) nav.getMenu().findItem(R.id.drawer_night_mode).getActionView()).isChecked());
            assertEquals(night.getColor(R.color.night_click), ((ColorDrawable) nav.getBackground()).getColor());
            assertEquals(night.getColor(R.color.night_click), ((ColorDrawable) night.findViewById(R.id.rl_player_background).getBackground()).getColor());
            assertEquals(View.GONE, night.findViewById(R.id.view_line).getVisibility());
        } finally {
            // Putting the default mode back to day keeps the night theme out of later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void destroyedMainAndCategoryScreensLeaveTheTimersPlayPauseBroadcast() {
        // A second MainActivity and a category screen are created next to the main one from setUp
        // and then destroyed.
        ActivityController<MainActivity> recreated = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<ActivityCategoryDetails> details = Robolectric.buildActivity(ActivityCategoryDetails.class,
                new Intent().putExtra("key.EXTRA_OBJC", new Gson().toJson(new Radio("2", "Classical & Jazz", "", "", "")))).setup();
        recreated.pause().stop().destroy();
        details.pause().stop().destroy();
        // The receiver map of LocalBroadcastManager is read by reflection. After the destroys it
        // must still hold only the receiver of the living main screen, not those of the destroyed
        // ones.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(main), "mReceivers");
        assertTrue(receivers.containsKey(main.playPauseReceiver));
        assertFalse(receivers.containsKey(recreated.get().playPauseReceiver));
        assertFalse(receivers.containsKey(details.get().playPauseReceiver));
    }

    @Test
    public void rateFromDrawerOpensStorePage() {
        select(R.id.drawer_rate);
        // With nothing blocking it, the rate item opens the market: link for the app's own
        // package.
        assertEquals("market://details?id=" + main.getPackageName(), AppHost.nextStarted(main).getDataString());
    }

    @Test
    public void storePageFallsBackToWebPageWithoutStoreApp() {
        shadowOf(main.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        select(R.id.drawer_rate);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), AppHost.nextStarted(main).getDataString());
    }

    @Test
    public void moreAppsFromDrawerHidesItsRowAndOpensStoreSearch() {
        NavigationView nav = main.findViewById(R.id.navigation_view);
        View row = nav.findViewById(R.id.drawer_more);
        assertEquals(View.VISIBLE, row.getVisibility());
        select(R.id.drawer_more);
        // Choosing "more apps" hides its own drawer row and opens a store search.
        assertEquals(View.GONE, row.getVisibility());
        assertEquals("market://search?q=com.telvanex.radio", AppHost.nextStarted(main).getDataString());
    }

    @Test
    public void backClosesDrawerThenPopsTimerThenAsksToQuit() {
        main.drawerLayout.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // The drawer slides shut on draw passes, which Robolectric's legacy graphics skips: run them.
        assertTrue(AppHost.waitFor(() -> {
            main.drawerLayout.computeScroll();
            return !main.drawerLayout.isDrawerOpen(Gravity.START);
        }, 3000));

        // Choosing the timer opens a time picker. Cancelling it still leaves one back-stack entry,
        // which the next back press removes.
        select(R.id.drawer_timer);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // With the drawer shut and the back stack empty, back opens a quit dialog. Its neutral
        // button closes the dialog without finishing the activity.
        main.onBackPressed();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.quit), quit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        quit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());

        // Quit ends the process (System.exit), so only minimize is followed here.
        main.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.minimize), again.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The negative button, minimize, starts a HOME-category intent.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppHost.nextStarted(main).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void backInRestrictedRegionGoesHome() {
        // The flag is reset in finally. While it is set, back goes straight home and no quit
        // dialog is shown.
        MyApplication.isRestrictedRegion = true;
        try {
            main.onBackPressed();
        } finally {
            MyApplication.isRestrictedRegion = false;
        }
        assertTrue(AppHost.nextStarted(main).hasCategory(Intent.CATEGORY_HOME));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstStartAsksForNotificationsThenLoadsAppOpenAd() {
        // The first start asks for POST_NOTIFICATIONS with request code 101 and does not create
        // the ad manager until the answer comes back.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        assertNull(MyApplication.appOpenAdManager);
        // The manager is created even when the permission is denied, so the ad load does not
        // depend on the user's answer.
        main.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(MyApplication.appOpenAdManager);
    }

    @Test
    public void grantedNotificationsLoadAppOpenAdWithoutAsking() {
        // The permission is granted before a second activity is built. The manager is cleared
        // again so that only this new activity can set it.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MyApplication.appOpenAdManager = null;
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertNotNull(MyApplication.appOpenAdManager);
    }
}
