/*
 * Checks the Firebase messaging service under Robolectric. A message that carries a data map and a
 * body must lead to one more successful MyWorker run and to one notification titled with the app
 * name. An empty body must post nothing, and a new token must be taken without error. setUp builds
 * a new service for each test and reads its notifications through the shadow NotificationManager.
 */
package com.telvanex.radio.belarus.fcm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class V1MessagingServiceTest {

    private V1MessagingService service;
    private ShadowNotificationManager notices;

    @Before
    public void setUp() {
        AppHost.providers();
        service = Robolectric.buildService(V1MessagingService.class).create().get();
        // The shadow keeps every notification the service posts, so size() and getNotification(0)
        // read what onMessageReceived produced.
        notices = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void dataPayloadRunsWorkerAndNotificationPayloadPostsNotice() {
        WorkManager work = WorkManager.getInstance(service);
        // The count is taken before the message, and the test waits for that count plus one rather
        // than for exactly one, because successful runs from earlier tests in the same sandbox
        // stay in WorkManager's record.
        int before = succeeded(work);
        // The map is the data payload that should start the worker, and the third argument is the
        // notification body that becomes the notice's text.
        service.onMessageReceived(new RemoteMessage("sender", Collections.singletonMap("station", "101"), "New stations"));
        assertTrue(AppHost.waitFor(() -> succeeded(work) == before + 1, 10000));
        assertEquals(1, notices.size());
        Notification notice = notices.getNotification(0);
        assertEquals("New stations", notice.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(service.getString(R.string.app_name), notice.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void emptyBodyPostsNothingAndNewTokenIsAccepted() {
        service.onMessageReceived(new RemoteMessage("sender", null, ""));
        service.onNewToken("token-1");
        assertEquals(0, notices.size());
    }

    /** MyWorker runs that succeeded; WorkManager lives on across the tests of one sandbox. */
    private static int succeeded(WorkManager work) {
        try {
            // Work is found by a tag equal to MyWorker's class name. Any failure of the lookup
            // future is rethrown as an AssertionError, so it fails the test instead of reading as
            // zero.
            List<WorkInfo> infos = work.getWorkInfosByTag(MyWorker.class.getName()).get();
            return (int) infos.stream().filter(i -> i.getState() == WorkInfo.State.SUCCEEDED).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
