/*
 * Runs the measurement tasks against a zzef service whose recording client logs each call, and
 * checks GServicesReader's flag reads. The task tests check that each task forwards its arguments
 * and its own start time to the client. They also check that a missing client, a throwing client
 * or a failed initialize adds to service.errors and answers a callback with null. setUp resets the
 * reader, zzib.ʽ and the fake provider's values before it registers GServicesProvider under the
 * authority of zzha.ʻ, so no state carries over between tests. Most tests attach a client with
 * connect() before they run tasks.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.internal.measurement.zzha;
import com.google.android.gms.internal.measurement.zzib;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    /**
     * The reader needs this permission, and the flag test grants it through shadowOf; until then
     * readFlag returns null even for a stored key.
     */
    static final String READ_GSERVICES = "com.google.android.providers.gsf.permission.READ_GSERVICES";

    /** GServices provider of the device: one row (key, value) for a known key. */
    public static class GServicesProvider extends ContentProvider {
        /**
         * Static, so every provider instance and the test share one map; setUp clears it so values
         * from one test never reach the next.
         */
        static final Map<String, String> values = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * The key comes from args[0]: an unknown key gives an empty cursor, a known key gives one
         * row, and "secret" throws so the test can show the reader turns a provider failure into
         * null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if ("secret".equals(args[0])) throw new SecurityException("denied");
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            if (values.containsKey(args[0])) cursor.addRow(new Object[] {args[0], values.get(args[0])});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    Application context;
    zzef service;
    /**
     * Holds every Bundle sent to callback, nulls from the failure path included, so tests can
     * count replies and check for null.
     */
    final List<Bundle> replies = new ArrayList<>();
    final zzbz callback = replies::add;

    @Before public void setUp() {
        context = RuntimeEnvironment.getApplication();
        service = new zzef("app-id");
        GServicesReader.resetInstance();
        zzib.ʽ();
        GServicesProvider.values.clear();
        Robolectric.setupContentProvider(GServicesProvider.class, zzha.ʻ.getAuthority());
    }

    /**
     * Hands a fresh recording client to the service through zzef.ˑˑ and returns it, so the test
     * reads client.calls for what the tasks sent.
     */
    zzef.RecordingClient connect() {
        zzef.RecordingClient client = new zzef.RecordingClient();
        zzef.ˑˑ(service, client);
        return client;
    }

    @Test public void initializeConnectsTheClientWithTheContextAndModuleVersions() {
        Bundle params = new Bundle();
        InitializeTask task = new InitializeTask(service, "origin", "name", context, params);
        task.run();
        // The first recorded call holds the method name, the wrapped context, the zzcl init values
        // and the task's start time, in that order.
        Object[] call = ((zzef.RecordingClient) zzef.ᴵᴵ(service)).calls.get(0);
        assertEquals("initialize", call[0]);
        assertSame(context, ObjectWrapper.unwrap((IObjectWrapper) call[1]));
        zzcl init = (zzcl) call[2];
        assertEquals(0, init.moduleVersion);
        assertFalse(init.forceLocalModule);
        assertEquals("app-id", init.appId);
        assertEquals("origin", init.origin);
        assertEquals("name", init.name);
        assertSame(params, init.params);
        assertEquals(task.startTime, call[3]);
        assertTrue(service.errors.isEmpty());

        // Without an origin the app id, origin and name stay back.
        zzef other = new zzef("app-id");
        // With a null origin, appId and name come out null even though a name was given.
        new InitializeTask(other, null, "name", context, params).run();
        zzcl bare = (zzcl) ((zzef.RecordingClient) zzef.ᴵᴵ(other)).calls.get(0)[2];
        assertNull(bare.appId);
        assertNull(bare.name);
    }

    @Test public void initializeWithoutAClientStopsAndAFailedServiceSkipsTasks() {
        // Because ʻʻ returns null here, initialize runs without a client; the asserts on zzef.ᴵᴵ
        // and zzef.ᐧ show that no error was recorded for that.
        zzef unreachable = new zzef("app-id") {
            @Override public com.google.android.gms.internal.measurement.zzcc ʻʻ(android.content.Context c, boolean remote) { return null; }
        };
        new InitializeTask(unreachable, "origin", "name", context, null).run();
        assertNull(zzef.ᴵᴵ(unreachable));
        assertFalse(zzef.ᐧ(unreachable));
        // A later task finds no client: its failure goes to the error sink and the callback gets null.
        new GetGmpAppIdTask(unreachable, callback).run();
        // The later task's call on the absent client fails with NullPointerException, which goes
        // to the error list instead of escaping run().
        assertTrue(unreachable.errors.get(0) instanceof NullPointerException);
        assertEquals(1, replies.size());
        assertNull(replies.get(0));

        // An initialize error (no context) marks the service failed: later tasks are skipped.
        zzef.RecordingClient client = connect();
        // A null context makes initialize throw; after that, the two tasks add no client calls and
        // no errors (one error in total), and only GenerateEventIdTask, which has a callback, gets
        // a null reply.
        new InitializeTask(service, "origin", "name", null, null).run();
        assertTrue(zzef.ᐧ(service));
        new GenerateEventIdTask(service, callback).run();
        new SetUserIdTask(service, "u1").run();
        assertTrue(client.calls.isEmpty());
        assertEquals(2, replies.size());
        assertNull(replies.get(1));
        assertEquals(1, service.errors.size());
    }

    @Test public void tasksForwardTheirCallAndArgumentsToTheClient() {
        zzef.RecordingClient client = connect();
        Bundle bundle = new Bundle();
        List<SafeRunnable> tasks = new ArrayList<>();
        tasks.add(new SetUserIdTask(service, "u1"));
        tasks.add(new SetConsentTask(service, bundle));
        tasks.add(new SetMeasurementEnabledTask(service, false));
        tasks.add(new SetMeasurementEnabledTask(service, null));
        tasks.add(new SetSessionTimeoutTask(service, 1800L));
        tasks.add(new ResetAnalyticsDataTask(service));
        tasks.add(new ClearConditionalUserPropertyTask(service, "origin", "prop", bundle));
        tasks.add(new GetConditionalUserPropertiesTask(service, "origin", "prop", callback));
        tasks.add(new GetCurrentScreenNameTask(service, callback));
        tasks.add(new ScreenClassTask(service, callback));
        tasks.add(new GetGmpAppIdTask(service, callback));
        tasks.add(new GenerateEventIdTask(service, callback));
        tasks.add(new GetCachedAppInstanceIdTask(service, callback));
        tasks.add(new EndAdUnitExposureTask(service, "unit-1"));
        for (SafeRunnable task : tasks) task.run();
        long t = tasks.get(0).startTime;
        // Not every row carries a time: setSessionTimeoutDuration, clearConditionalUserProperty
        // and the getters have none, endAdUnitExposure uses startElapsedTime, and a null
        // measurement flag becomes clearMeasurementEnabled instead of a set call.
        Object[][] expected = {
            {"setUserId", "u1", t}, {"setConsent", bundle, tasks.get(1).startTime},
            {"setMeasurementEnabled", false, tasks.get(2).startTime}, {"clearMeasurementEnabled", tasks.get(3).startTime},
            {"setSessionTimeoutDuration", 1800L}, {"resetAnalyticsData", tasks.get(5).startTime},
            {"clearConditionalUserProperty", "origin", "prop", bundle},
            {"getConditionalUserProperties", "origin", "prop", callback}, {"getCurrentScreenName", callback},
            {"getCurrentScreenClass", callback}, {"getGmpAppId", callback}, {"generateEventId", callback},
            {"getCachedAppInstanceId", callback}, {"endAdUnitExposure", "unit-1", tasks.get(13).startElapsedTime},
        };
        assertEquals(expected.length, client.calls.size());
        // assertArrayEquals compares element by element, so the name, the argument order and the
        // argument count of each call must all match.
        for (int i = 0; i < expected.length; i++) assertArrayEquals(expected[i], client.calls.get(i));
        // Getters that reached the client leave the reply to it.
        assertTrue(replies.isEmpty());

        client.calls.clear();
        Object wrapped = new Object();
        // The recorded call puts the name at index 1, the wrapped value at 3, the boolean at 4 and
        // the start time at 5; index 2 is not checked.
        SetUserPropertyTask property = new SetUserPropertyTask(service, "prop", "v", wrapped, true);
        property.run();
        Object[] call = client.calls.get(0);
        assertEquals("prop", call[1]);
        assertSame(wrapped, ObjectWrapper.unwrap((IObjectWrapper) call[3]));
        assertEquals(true, call[4]);
        assertEquals(property.startTime, call[5]);

        Activity activity = new Activity();
        // This task is built from a TaskHolder and reports startElapsedTime, not startTime.
        OnActivitySaveInstanceStateTask save = new OnActivitySaveInstanceStateTask(new TaskHolder(service), activity, callback);
        save.run();
        call = client.calls.get(1);
        assertSame(activity, ObjectWrapper.unwrap((IObjectWrapper) call[1]));
        assertSame(callback, call[2]);
        assertEquals(save.startElapsedTime, call[3]);
    }

    @Test public void aThrowingClientGoesThroughTheFailurePath() {
        IllegalStateException boom = new IllegalStateException("client down");
        // The client throws from both methods, so both tasks take the failure path: two errors are
        // recorded, and only the getter answers its callback, with null.
        zzef.ˑˑ(service, new zzef.RecordingClient() {
            @Override public void getCurrentScreenName(zzbz callback) { throw boom; }
            @Override public void setUserId(String userId, long time) { throw boom; }
        });
        new GetCurrentScreenNameTask(service, callback).run();
        new SetUserIdTask(service, "u1").run();
        assertEquals(2, service.errors.size());
        // The thrown exception itself is stored, not wrapped.
        assertSame(boom, service.errors.get(1));
        assertEquals(1, replies.size());
        assertNull(replies.get(0));
        // A client that throws leaves zzef.ᐧ false, unlike the initialize failure in the previous
        // test.
        assertFalse(zzef.ᐧ(service));
    }

    @Test public void flagReaderNeedsThePermissionAnUnlockedUserAndRereadsAfterAChange() {
        GServicesProvider.values.put("flag", "on");
        // Without the permission the stored "on" is not returned; resetInstance is needed so the
        // next getInstance builds a reader that sees the permission granted below.
        assertNull(GServicesReader.getInstance(context).readFlag("flag"));
        GServicesReader.resetInstance();

        shadowOf(context).grantPermissions(READ_GSERVICES);
        GServicesReader reader = GServicesReader.getInstance(context);
        // getInstance returns the same reader until resetInstance is called.
        assertSame(reader, GServicesReader.getInstance(context));
        assertEquals("on", reader.readFlag("flag"));
        assertNull(reader.readFlag("missing"));
        assertNull(reader.readFlag("secret"));

        // Cached until the provider reports a change.
        GServicesProvider.values.put("flag", "off");
        // The provider now holds "off", but the reader still returns its cached "on".
        assertEquals("on", reader.readFlag("flag"));
        // A change notified on zzha.ʻ drops the cache, so the next read goes back to the provider.
        context.getContentResolver().notifyChange(zzha.ʻ, null);
        assertEquals("off", reader.readFlag("flag"));

        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
        // A locked user gets null even for a flag that is cached.
        assertNull(reader.readFlag("flag"));

        GServicesReader.resetInstance();
        // resetInstance also removes the reader's observer from zzha.ʻ, so no stale reader keeps
        // listening.
        assertTrue(shadowOf(context.getContentResolver()).getContentObservers(zzha.ʻ).isEmpty());
    }
}
