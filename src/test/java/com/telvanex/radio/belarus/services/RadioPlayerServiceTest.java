/*
 * Drives the radio player service end to end under Robolectric: screens are built with the service
 * attached, station rows are tapped, and the tests wait for the static ExoPlayer, the player bars,
 * the loading dialog and the notification with id 1 to reach the expected state. Two shadows bring
 * timing and PendingIntents closer to a device: audio plays at the clock's pace, and each
 * broadcast PendingIntent keeps a copy of its Intent. Helpers select a tab, tap a row other than
 * the current station, read views of the notification, and run pause then play on a screen's bar.
 * AppHost.server() is called once for the class, and the service held in the field is destroyed
 * after each test.
 */
package com.telvanex.radio.belarus.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.ActivityCategoryDetails;
import com.telvanex.radio.belarus.activities.ActivitySearch;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.Constants;
import com.google.gson.Gson;

import app.favorite.CategoryFragment;
import app.favorite.TrendFragment;
import app.radio.list.RadioListAdapter;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RadioPlayerServiceTest.PacedAudioTrack.class, RadioPlayerServiceTest.CopiedIntentPendingIntent.class})
public class RadioPlayerServiceTest {

    /** Robolectric's AudioTrack counts written audio as played at once (a 30 s stream ends at once); this one plays at the clock's pace. */
    @Implements(AudioTrack.class)
    public static class PacedAudioTrack extends ShadowAudioTrack {
        @RealObject AudioTrack track;
        /**
         * playedMs adds up the time from finished play spans. startedAt is the uptime at which the
         * current span began, or -1 while the track is not playing.
         */
        private long playedMs, startedAt = -1;

        @Implementation protected void play() {
            super.play();
            startedAt = SystemClock.uptimeMillis();
        }

        @Implementation protected void pause() {
            // Runs AudioTrack's own pause directly, bypassing shadows, instead of calling
            // super.pause(). The current span is then closed.
            Shadow.directlyOn(track, AudioTrack.class, "pause");
            // The guard stops a pause without a prior play from adding time. For example, play at
            // uptime 1000 and pause at 4000 add 3000 ms.
            if (startedAt >= 0) playedMs += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
        }

        @Implementation protected int getPlaybackHeadPosition() {
            // The time played is the finished spans plus the open span, if there is one.
            long ms = playedMs + (startedAt < 0 ? 0 : SystemClock.uptimeMillis() - startedAt);
            // The head position is capped at the frames that time allows. At 44100 Hz after 2000
            // ms the cap is 88200 frames, even if more audio was written, so a 30 s stream does
            // not end at once.
            return (int) Math.min(super.getPlaybackHeadPosition(), ms * track.getSampleRate() / 1000);
        }
    }

    /** The system keeps a copy of a PendingIntent's Intent; Robolectric keeps the caller's object, which the service goes on changing. */
    @Implements(PendingIntent.class)
    public static class CopiedIntentPendingIntent extends ShadowPendingIntent {
        @Implementation protected static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
            // The Intent is copied before it is stored, so later changes the service makes to its
            // own Intent do not alter PendingIntents it has already handed out.
            return ShadowPendingIntent.getBroadcast(context, requestCode, new Intent(intent), flags);
        }
    }

    // The service under test, kept so release can destroy it. The notification test replaces it
    // with a newly created service.
    private RadioPlayerService service;

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @After
    public void release() {
        // Null when a test failed before it got a service. Otherwise onDestroy runs on whichever
        // service the field holds at the end of the test.
        if (service != null) service.onDestroy();
    }

    // Gets the player service from AppHost before building MainActivity. It then waits up to 2000
    // ms for MainActivity's static playerService to be that same object, so later taps find it
    // connected.
    private MainActivity mainWithService() {
        AppHost.providers();
        service = AppHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppHost.waitFor(() -> MainActivity.playerService == service, 2000));
        return main;
    }

    // Selects the tab at the given index. It then waits up to 10000 ms for a child fragment of the
    // requested type whose list shows at least one row, searching the fragment container's
    // children again on each check.
    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).select();
        // A one-element array lets the lambda hand the found fragment back out.
        Object[] found = new Object[1];
        assertTrue(AppHost.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments())
                if (type.isInstance(f)) found[0] = f;
            return found[0] != null && listOf(found[0]).getChildCount() > 0;
        }, 10000));
        return type.cast(found[0]);
    }

    private static RecyclerView listOf(Object fragment) {
        // Only TrendFragment and CategoryFragment are handled; any other type fails the cast.
        return fragment instanceof TrendFragment ? ((TrendFragment) fragment).recyclerView : ((CategoryFragment) fragment).recyclerView;
    }

    /** Taps the first station row that is not the current station (a tap on that one toggles it), after letting the test change it. */
    private static Radio tapStation(RecyclerView list, Consumer<Radio> change) {
        // At least two rows are needed, so that a second row exists when the first row is the
        // current station.
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 1, 10000));
        RadioListAdapter adapter = (RadioListAdapter) list.getAdapter();
        View row = list.getChildAt(0);
        // The row is mapped to its adapter position rather than assuming child 0 is item 0,
        // because a list's first child need not be its first item.
        Radio radio = (Radio) adapter.radios.get(list.getChildAdapterPosition(row));
        // Compares by name with the service's current radio, so getRadio() must already return a
        // station here.
        if (radio.name.equals(RadioPlayerService.getRadio().name)) {
            row = list.getChildAt(1);
            radio = (Radio) adapter.radios.get(list.getChildAdapterPosition(row));
        }
        // The change runs before the click, so edits such as a blank logo or a broken URL are in
        // the Radio the tap uses.
        change.accept(radio);
        row.findViewById(R.id.relativeLayout).performClick();
        return radio;
    }

    private static boolean playing() {
        // Reads the static ExoPlayer shared through the service; both conditions must hold for a
        // station to count as playing.
        return RadioPlayerService.exoPlayer.isPlaying() && RadioPlayerService.exoPlayer.getPlaybackState() == Player.STATE_READY;
    }

    private static View notificationView(int viewId) {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the notification with id 1; when none is showing, notificationView returns null.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // The expanded RemoteViews are inflated into real views, so their text can be read and
        // their buttons clicked.
        return n == null ? null : n.bigContentView.apply(app, null).findViewById(viewId);
    }

    private static String notificationText(int viewId) {
        return ((TextView) notificationView(viewId)).getText().toString();
    }

    /** Opens the first category from the Categories tab, as its tap does. */
    private static ActivityCategoryDetails openCategory(MainActivity main) {
        // Tab 0 holds the categories grid.
        RecyclerView grid = tab(main, 0, CategoryFragment.class).recyclerView;
        grid.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        // The tap starts an activity; AppHost.nextStarted takes that started Intent from main, so
        // the details screen is built the way the tap would open it.
        return Robolectric.buildActivity(ActivityCategoryDetails.class, AppHost.nextStarted(main)).setup().get();
    }

    /** Pause then play on a screen's player bar; each state broadcast refills the bar's station name. */
    private static void pauseThenPlay(Activity screen) {
        // The name is blanked before each click, so each wait proves that a new state broadcast
        // filled it in again rather than leaving the old text.
        TextView name = screen.findViewById(R.id.main_bar_station);
        View pause = screen.findViewById(R.id.main_pause), play = screen.findViewById(R.id.main_play);
        String station = RadioPlayerService.getRadio().name;
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_bar).getVisibility());
        name.setText("");
        pause.performClick();
        // Pause counts as done once playWhenReady is false and the station name has come back,
        // within 5000 ms.
        assertTrue(AppHost.waitFor(() -> !RadioPlayerService.exoPlayer.getPlayWhenReady() && station.equals(name.getText().toString()), 5000));
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
        name.setText("");
        play.performClick();
        // Play must reach the ready, playing state; the 10000 ms allow for preparing the stream
        // again.
        assertTrue(AppHost.waitFor(() -> playing() && station.equals(name.getText().toString()), 10000));
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
    }

    @Test
    public void tappingTrendStationPlaysItAndShowsPlayerBar() {
        MainActivity main = mainWithService();
        // The trend list is tab 1; the no-op change taps the row as it is.
        Radio radio = tapStation(tab(main, 1, TrendFragment.class).recyclerView, r -> {});
        // Right after the tap, the loading dialog shows and the source type is 1, which is what a
        // tap from the trend list gives. The category test waits for 2 instead.
        assertTrue(RadioPlayerService.loadingDialog.isShowing());
        assertEquals(1, RadioPlayerService.getSourceType());
        assertTrue(AppHost.waitFor(() -> playing() && main.pauseButton.getVisibility() == View.VISIBLE, 10000));
        assertEquals(radio.radioUrl, RadioPlayerService.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(RadioPlayerService.loadingDialog.isShowing());
        assertTrue(MainActivity.isPlaying);
        assertEquals(radio.name, main.stationName.getText().toString());
        assertEquals(View.VISIBLE, main.mainBar.getVisibility());
        assertEquals(View.GONE, main.playButton.getVisibility());
        // Picasso loads the logo; its drawable class is checked by simple name.
        assertEquals("PicassoDrawable", main.logoImage.getDrawable().getClass().getSimpleName());
        // The notification shows the station name in lower case, while the bar shows it unchanged.
        assertEquals(radio.name.toLowerCase(), notificationText(R.id.tv_station_name));
        assertEquals(main.getString(R.string.message_playing), notificationText(R.id.tv_station_category));

        // One Wi-Fi lock is held while the station plays, and none once the service is destroyed.
        ShadowWifiManager wifi = shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        assertEquals(1, wifi.getActiveLockCount());
        service.onDestroy();
        assertEquals(0, wifi.getActiveLockCount());
    }

    @Test
    public void categoryStationTappedBeforeTheServiceConnectsPlays() {
        AppHost.providers();
        service = AppHost.playerService();
        // Clearing the bound flag and MainActivity's reference leaves no screen holding the
        // service, so the tap comes before any connection.
        Constants.isServiceBound = false;
        MainActivity.playerService = null;
        // The details screen gets its category as a Radio serialized to JSON under key.EXTRA_OBJC.
        Intent intent = new Intent().putExtra("key.EXTRA_OBJC", new Gson().toJson(new Radio("2", "Classical & Jazz", "", "", "")));
        ActivityCategoryDetails details = Robolectric.buildActivity(ActivityCategoryDetails.class, intent).setup().get();
        Radio radio = tapStation(details.recyclerView, r -> {});
        // Passes only once the details screen's own playerService is this same service and the
        // stream plays.
        assertTrue(AppHost.waitFor(() -> playing() && details.playerService == service, 10000));
        assertEquals(radio.radioUrl, RadioPlayerService.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void playerBarPausesAndPlaysOnMainCategoryAndSearchScreens() {
        MainActivity main = mainWithService();
        tapStation(tab(main, 1, TrendFragment.class).recyclerView, r -> {});
        assertTrue(AppHost.waitFor(RadioPlayerServiceTest::playing, 10000));
        pauseThenPlay(main);

        ActivityCategoryDetails details = openCategory(main);
        tapStation(details.recyclerView, r -> {});
        // Source type 2 marks a tap from a category list, against 1 for the trend list.
        assertTrue(AppHost.waitFor(() -> playing() && RadioPlayerService.getSourceType() == 2, 10000));
        pauseThenPlay(details);

        // Opened while a station plays, the search screen's bar shows Pause.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.main_pause).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.main_play).getVisibility());
        // The search screen gets the same pause and play round trip as the other two screens.
        pauseThenPlay(search);
    }

    @Test
    public void notificationShowsStationAndItsButtonsPausePlayAndStop() {
        MainActivity main = mainWithService();
        String playingText = main.getString(R.string.message_playing);
        // A station without a logo: Picasso refuses an empty path, the notification and bar still show it.
        Radio radio = tapStation(tab(main, 1, TrendFragment.class).recyclerView, r -> r.imageUrl = "");
        // Waits for the notification to exist and to read the playing message before its text is
        // compared.
        assertTrue(AppHost.waitFor(() -> playing() && notificationView(R.id.tv_station_category) != null
                && playingText.equals(notificationText(R.id.tv_station_category)), 10000));
        assertEquals(radio.name.toLowerCase(), notificationText(R.id.tv_station_name));
        assertEquals(radio.name, main.stationName.getText().toString());

        // The same button toggles: the first click pauses, after which the notification reads the
        // paused message and MainActivity's bar shows Play. The second click plays again.
        notificationView(R.id.iv_player_station_play_pause).performClick();
        assertTrue(AppHost.waitFor(() -> !RadioPlayerService.exoPlayer.getPlayWhenReady()
                && main.getString(R.string.message_paused).equals(notificationText(R.id.tv_station_category))
                && main.playButton.getVisibility() == View.VISIBLE, 5000));
        notificationView(R.id.iv_player_station_play_pause).performClick();
        assertTrue(AppHost.waitFor(() -> playing() && playingText.equals(notificationText(R.id.tv_station_category))
                && main.pauseButton.getVisibility() == View.VISIBLE, 5000));

        // As on a device, unbinding does not call onServiceDisconnected: the screen keeps its service object.
        ShadowApplication app = shadowOf(main.getApplication());
        app.setUnbindServiceCallsOnServiceDisconnected(false);
        // Stop releases the player and removes the notification. The service is stopped too, which
        // ShadowApplication records as the next stopped service.
        notificationView(R.id.iv_player_station_stop).performClick();
        assertTrue(AppHost.waitFor(() -> RadioPlayerService.exoPlayer.isReleased(), 5000));
        assertNull(notificationView(R.id.tv_station_category));
        assertEquals(View.VISIBLE, main.playButton.getVisibility());
        assertEquals(View.GONE, main.pauseButton.getVisibility());
        assertEquals(RadioPlayerService.class.getName(), app.getNextStoppedService().getComponent().getClassName());

        // The system's part: the stopped, unbound service is destroyed, and the next startService
        // creates a new one, to which the tap's bind connects.
        service.onDestroy();
        // The controller is built but not yet created, so its binder can be registered for the
        // bind the tap will make. create and startCommand run only after the tap has asked for a
        // start.
        ServiceController<RadioPlayerService> created = Robolectric.buildService(RadioPlayerService.class);
        app.setComponentNameAndServiceForBindService(new ComponentName(main, RadioPlayerService.class), created.get().onBind(null));
        // Clearing the record lets getNextStartedService show that this tap itself started the
        // service.
        app.clearStartedServices();
        Radio next = tapStation(tab(main, 1, TrendFragment.class).recyclerView, r -> {});
        assertNotNull(app.getNextStartedService());
        service = created.create().startCommand(0, 1).get();
        // The wait also requires MainActivity to hold the new service, which it reaches through
        // the registered binder.
        assertTrue(AppHost.waitFor(() -> playing() && main.pauseButton.getVisibility() == View.VISIBLE && MainActivity.playerService == service, 10000));
        assertEquals(next.radioUrl, RadioPlayerService.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(playingText, notificationText(R.id.tv_station_category));
    }

    @Test
    public void failingStreamShowsErrorPausesAndRefreshesBarOnMainAndCategoryScreens() {
        MainActivity main = mainWithService();
        // streamGone runs as the tap's change step, so the tapped station points at a missing
        // stream on both screens.
        streamFails(main, tapStation(tab(main, 1, TrendFragment.class).recyclerView, RadioPlayerServiceTest::streamGone));
        ActivityCategoryDetails details = openCategory(main);
        streamFails(details, tapStation(details.recyclerView, RadioPlayerServiceTest::streamGone));
    }

    /** The station's stream is gone (HTTP 404). */
    private static void streamGone(Radio radio) {
        // Inserting gone- after /stream/ gives the 404 path; a URL without /stream/ is left
        // unchanged.
        radio.radioUrl = radio.radioUrl.replace("/stream/", "/stream/gone-");
    }

    private static void streamFails(Activity screen, Radio radio) {
        // The reset comes first, so showedToast sees only toasts from this failure.
        ShadowToast.reset();
        // Waits for the player error and for the bar to switch to Play. The toast, playWhenReady,
        // the loading dialog, the bar and the paused notification are checked after that.
        assertTrue(AppHost.waitFor(() -> RadioPlayerService.exoPlayer.getPlayerError() != null
                && screen.findViewById(R.id.main_play).getVisibility() == View.VISIBLE, 10000));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.radio_not_play)));
        assertFalse(RadioPlayerService.exoPlayer.getPlayWhenReady());
        assertFalse(RadioPlayerService.loadingDialog.isShowing());
        assertEquals(radio.name, ((TextView) screen.findViewById(R.id.main_bar_station)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_bar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.main_pause).getVisibility());
        assertEquals(screen.getString(R.string.message_paused), notificationText(R.id.tv_station_category));
    }

    @Test
    public void streamRestartsWhenConnectionReturns() {
        MainActivity main = mainWithService();
        tapStation(tab(main, 1, TrendFragment.class).recyclerView, r -> {});
        assertTrue(AppHost.waitFor(RadioPlayerServiceTest::playing, 10000));
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Earlier broadcasts are cleared, so sent only finds those caused by the two network
        // changes below.
        shadowOf(main.getApplication()).clearBroadcastIntents();

        // Marking the default network inactive and sending CONNECTIVITY_ACTION must lead the
        // service to broadcast CONNECTIVITY_LOST and set wasDisconnected.
        shadowOf(cm).setDefaultNetworkActive(false);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHost.waitFor(() -> sent("CONNECTIVITY_LOST"), 2000));
        assertTrue(service.wasDisconnected);

        // The current dialog is kept to show that reconnecting shows a new dialog rather than
        // reusing the old one.
        Dialog dialog = RadioPlayerService.loadingDialog;
        shadowOf(cm).setDefaultNetworkActive(true);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppHost.waitFor(() -> sent("CONNECTIVITY_DISPO"), 2000));
        assertFalse(service.wasDisconnected);
        // startStream shows a new loading dialog and prepares the stream again.
        assertNotSame(dialog, RadioPlayerService.loadingDialog);
        assertTrue(AppHost.waitFor(RadioPlayerServiceTest::playing, 10000));
        assertFalse(RadioPlayerService.loadingDialog.isShowing());
    }

    private static boolean sent(String action) {
        // Checks every broadcast the application has sent, matching by action.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if (action.equals(i.getAction())) return true;
        return false;
    }
}
