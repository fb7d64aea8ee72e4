package com.telvanex.radio.belarus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.squareup.picasso.PicassoProvider;
import com.telvanex.radio.belarus.services.RadioPlayerService;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.RadioApiServer;

/** Does for the tests what the device does for the app: the API server, the manifest's providers, time. */
public final class AppHost {

    /** Call before the app's config classes load (e.g. in @BeforeClass). */
    public static RadioApiServer server() {
        return RadioApiServer.ensureStarted();
    }

    /** Robolectric does not create the manifest's content providers by itself. */
    public static void providers() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(PicassoProvider.class, pkg + ".com.squareup.picasso");
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");
    }

    /** Starts the player service and lets bindService hand out its binder, as the system would. */
    public static RadioPlayerService playerService() {
        Application app = RuntimeEnvironment.getApplication();
        RadioPlayerService service = Robolectric.buildService(RadioPlayerService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioPlayerService.class), service.onBind(null));
        return service;
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static Intent nextStarted(Activity from) {
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }
}
