/*
 * Drives the sleep timer through the navigation drawer under Robolectric and checks the alarm,
 * toasts and preferences it leaves behind. Each test starts from a fresh MainActivity bound to a
 * started RadioPlayerService, with the default time zone moved so that local time is noon. pick
 * opens the timer picker and confirms a time. at turns an alarm's trigger time back into a local
 * Calendar. The tests cover an alarm that pauses playback when it fires, a past time that is
 * refused and reopens the picker, and the update-or-cancel choice offered once a timer exists.
 */
package app.favorite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.Constants;
import com.telvanex.radio.belarus.utilities.StoreUserData;

import java.util.Calendar;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerFragmentTest {

    /**
     * Captured when the test instance is built, before setUp replaces the JVM-wide default, so
     * tearDown can put it back for later test classes.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private RadioPlayerService service;
    private MainActivity main;
    private ShadowAlarmManager alarms;
    private StoreUserData prefs;

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    /** The picker only takes times of today: a zone where it is now noon keeps 11:00 past and 13:00+ ahead. */
    @Before
    public void setUp() {
        // The offset is 12 h minus the milliseconds since UTC midnight, so UTC plus the offset
        // lands on noon. At 09:30 UTC the time of day is 34,200,000 ms, the offset is 9,000,000 ms
        // (2.5 h) and local time is 12:00. At 18:00 UTC the offset is -6 h. It always falls in
        // (-12 h, 12 h], so the day is never left.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3600000L - System.currentTimeMillis() % 86400000L), "noon"));
        // The content providers have to exist before the activity is built, because Robolectric
        // does not create them on its own.
        AppHost.providers();
        service = AppHost.playerService();
        Constants.isServiceBound = false; // as in a new process: MainActivity binds the service afresh
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting, so the drawer and binding are ready
        // before any test touches them.
        ShadowLooper.idleMainLooper();
        alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Reads the same stored preferences the timer writes, so the tests can check the set flag
        // and the wake-up time.
        prefs = new StoreUserData(main);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timerFromDrawerSetsAlarmThatPausesPlayback() {
        // Gives the service a station to play, so that play() below has something to start.
        RadioPlayerService.configure(main, new Radio("101", "Station", "", "logo.png", null), 1);
        service.play();
        ShadowLooper.idleMainLooper();
        assertTrue(service.isPlaying());

        // 13:00 is one hour after local noon, so the picker accepts it.
        pick(13, 0);
        // The minute is joined unpadded, so 13:00 is shown as "13 : 0".
        assertEquals(main.getString(R.string.sleep_alarmset) + "13 : 0", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // at uses the noon zone as default, so the hour reads back as the one picked.
        assertEquals(13, at(alarm.getTriggerAtMs()).get(Calendar.HOUR_OF_DAY));
        assertTrue(prefs.getBooleanPref("isSleepTimeIsSet"));

        // The device lists the running service, foreground once it has called startForeground.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(main, RadioPlayerService.class);
        // Reported as foreground only if the service has already called startForeground, mirroring
        // what a device would list.
        info.foreground = shadowOf(service).getLastForegroundNotification() != null;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        alarms.fireAlarm(alarm);
        // Pausing can run off the main thread, so the main looper is pumped for up to 5 s until
        // playback stops.
        AppHost.waitFor(() -> !service.isPlaying(), 5000);
        assertFalse(service.isPlaying());
        // The play button shows again once playback is paused.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_play).getVisibility());
        assertEquals(main.getString(R.string.sleep_shutDown), ShadowToast.getTextOfLatestToast());
        // Firing the alarm clears both stored timer values, so a later pick starts without a
        // timer.
        assertFalse(prefs.getBooleanPref("isSleepTimeIsSet"));
        assertEquals(0L, prefs.getLongPref("timerWillWakeUpAfterThisTime"));
    }

    @Test
    public void pastTimeIsRefusedAndPickerReopens() {
        // 11:00 is one hour before local noon, which the picker treats as already past.
        TimePickerDialog first = pick(11, 0);
        assertEquals(main.getString(R.string.sleep_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(alarms.peekNextScheduledAlarm());
        // The refusal opens a new picker rather than reusing the first one, hence assertNotSame.
        TimePickerDialog again = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        again.updateTime(13, 0);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(13, at(alarms.peekNextScheduledAlarm().getTriggerAtMs()).get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void existingTimerOffersUpdateOrCancel() {
        pick(13, 0);
        // A timer already exists, so confirming this picker brings up an AlertDialog that offers
        // to update or cancel, instead of setting the alarm straight away.
        pick(14, 30);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Updating replaces the 13:00 alarm instead of adding a second one, so exactly one
        // remains, at 14:30.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(30, at(alarms.peekNextScheduledAlarm().getTriggerAtMs()).get(Calendar.MINUTE));

        pick(15, 0);
        offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels the existing timer, the 14:30 one, instead of setting 15:00.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(prefs.getBooleanPref("isSleepTimeIsSet"));
        // The cancel toast formats the time differently from the set toast: "14 :30".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.sleep_cancellarge) + "14 :30"));
    }

    /** Opens the timer from the drawer and sets the picker to the given time. */
    private TimePickerDialog pick(int hour, int minute) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_timer, 0);
        // The drawer action posts the picker, so the looper must run before getLatestDialog can
        // return it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /**
     * Reads the millis in the default zone, which setUp has set to noon local time.
     */
    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }
}
