/*
 * Handles the sleep timer's alarm intents. On "alarmForShutDown", when the radio service is in the
 * foreground and playing, it sends a local "PlayPauseState" broadcast to toggle playback. On
 * "alarmCancel" it shows a toast. After either action, or any other, the stored timer flag and
 * wake-up time are cleared.
 */
package com.telvanex.radio.belarus.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.StoreUserData;

public class SleepTimerBroadCastReceiver extends BroadcastReceiver {

    public StoreUserData userData;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {

            try {
                userData = new StoreUserData(context);
                if (intent.getAction().equals("alarmForShutDown")) {
                    // With the service not in the foreground, nothing is shown or sent, but the
                    // timer preferences below are still cleared.
                    boolean isForeground = AppUtils.isProcessForeground(context, RadioPlayerService.class);
                    if (isForeground) {
                        Toast.makeText(context, context.getString(R.string.sleep_shutDown), Toast.LENGTH_SHORT).show();

                        if (RadioPlayerService.getInstance().isPlaying()) {
                            Intent i = new Intent("PlayPauseState");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                        }
                    }

                } else if (intent.getAction().equals("alarmCancel")) {
                    Toast.makeText(context, context.getString(R.string.sleep_cancel), Toast.LENGTH_SHORT).show();
                }
                userData.setBooleanPref("isSleepTimeIsSet", false);
                userData.setLongPref("timerWillWakeUpAfterThisTime", 0L);

            } catch (Exception e) {
                // Any exception, such as one from a null action, skips clearing the preferences.
                // The play-pause broadcast is still sent if the radio is playing.
                if (RadioPlayerService.getInstance().isPlaying()) {
                    Intent i = new Intent("PlayPauseState");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                }

                e.printStackTrace();
            }
        }
    }

}
