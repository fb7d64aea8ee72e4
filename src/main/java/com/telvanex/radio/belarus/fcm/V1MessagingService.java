/*
 * Handles incoming Firebase Cloud Messaging messages. A message with any data entries enqueues a
 * MyWorker job, which only reports success. A message with a notification part shows its body as a
 * system notification that opens MainActivity, and one message can trigger both. New registration
 * tokens arrive through onNewToken but are neither stored nor sent anywhere.
 */
package com.telvanex.radio.belarus.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class V1MessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived (RemoteMessage message) {
        try {
            // Check if the message contains data payload.
            if (message.getData().size() > 0) {
                // Schedule background work using WorkManager
                scheduleWork();
            }

            // Check if the message contains a notification payload.
            if (message.getNotification() != null) {
                // Show the notification to the user
                showNotification(message.getNotification().getBody());
            }
        } catch (Exception e) {
            // Any exception from scheduling or display is printed and dropped instead of leaving
            // onMessageReceived.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        handleNewToken();
    }

    public final void handleNewToken() {
        // Nothing is done with the new token
    }

    /**
     * Each call enqueues a new, independent one-time request, so several data messages queue
     * several runs.
     */
    public final void scheduleWork() {
        // Create a OneTimeWorkRequest for the MyWorker
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                .build();

        // Enqueue the work
        WorkManager.getInstance(this).beginWith(myWorkRequest).enqueue();
    }

    public final void showNotification(String messageBody) {
        int pendingFlags;
        // PendingIntent requires a mutability flag from Android 12 on, so FLAG_IMMUTABLE is added
        // there. FLAG_ONE_SHOT lets the intent be sent only once.
        if (AppUtils.isAndroid12OrLater()) {
            pendingFlags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingFlags = PendingIntent.FLAG_ONE_SHOT;
        }

        try {
            // A null or empty body returns before any intent, channel or notification is made.
            if (TextUtils.isEmpty(messageBody)) return;

            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags);

            // The package name serves as the channel id, so every notification from here shares
            // one channel.
            String channelId = getPackageName();
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Construct the notification builder
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // Get an instance of the NotificationManager service
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // For Android Oreo and above, create the notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getResources().getString(R.string.app_name);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

                if (notificationManager != null) {
                    // Creating a channel whose id already exists does not change its importance,
                    // so repeat calls keep the first settings.
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // Build the notification and display it
            Notification notification = notificationBuilder.build();
            if (notificationManager != null) {
                // The fixed id 0 means each new notification replaces the one before it instead of
                // adding another.
                notificationManager.notify(0 /* ID of notification */, notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
