/*
 * Sends alarmCancel and then alarmForShutDown to SleepTimerBroadCastReceiver, each time with a
 * sleep timer stored in StoreUserData. Each action must reset the flag to false and the wake-up
 * time to 0. Only the cancel action must show the sleep_cancel toast; shutdown shows none while no
 * player runs in the foreground.
 */
package com.telvanex.radio.belarus.services;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.utilities.StoreUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerBroadCastReceiverTest {

    @Test
    public void cancelAndShutdownWithoutForegroundPlayerClearTheTimer() {
        Application app = RuntimeEnvironment.getApplication();
        StoreUserData prefs = new StoreUserData(app);
        for (String action : new String[]{"alarmCancel", "alarmForShutDown"}) {
            prefs.setBooleanPref("isSleepTimeIsSet", true);
            prefs.setLongPref("timerWillWakeUpAfterThisTime", 1234L);
            // The toasts are reset for each action, so the latest toast comes from this receive,
            // and null means none was shown.
            ShadowToast.reset();
            new SleepTimerBroadCastReceiver().onReceive(app, new Intent(action));
            assertFalse(prefs.getBooleanPref("isSleepTimeIsSet"));
            assertEquals(0L, prefs.getLongPref("timerWillWakeUpAfterThisTime"));
            assertEquals(action.equals("alarmCancel") ? app.getString(R.string.sleep_cancel) : null, ShadowToast.getTextOfLatestToast());
        }
    }
}
