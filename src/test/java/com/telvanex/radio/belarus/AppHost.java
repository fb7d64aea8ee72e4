package com.telvanex.radio.belarus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.services.RadioPlayerService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.favorite.TrendFragment;

import server.RadioApiServer;

/** Does for the tests what the device does for the app: the API server, the manifest's providers, time. */
public final class AppHost {

    /** Call before the app's config classes load (e.g. in @BeforeClass). */
    public static RadioApiServer server() {
        return RadioApiServer.ensureStarted();
    }

    /** Robolectric does not create the manifest's content providers by itself. */
    public static void providers() {
        // Both authorities are built from the package name.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric leaves processName unset when the application has meta-data; WorkManager
        // would then take this for a secondary process and run no work.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = pkg;
        Robolectric.setupContentProvider(PicassoProvider.class, pkg + ".com.squareup.picasso");
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");
    }

    /** Starts the player service and lets bindService hand out its binder, as the system would. */
    public static RadioPlayerService playerService() {
        Application app = RuntimeEnvironment.getApplication();
        // Created and started, not only bound: flags 0, start id 1.
        RadioPlayerService service = Robolectric.buildService(RadioPlayerService.class).create().startCommand(0, 1).get();
        // bindService for this component then receives the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioPlayerService.class), service.onBind(null));
        return service;
    }

    /** Runs the main looper, letting background threads work, until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        // The timeout is wall-clock time, while each pass advances the main looper 50 ms of its
        // clock. The real 20 ms sleep gives background threads time to work.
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
        // One last check, so a condition met just at the deadline still counts.
        return condition.getAsBoolean();
    }

    public static Intent nextStarted(Activity from) {
        // Takes the intent off Robolectric's queue; a second call gives the next one, or null.
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** What each row shows, scrolling through the list and back to its top: the name and any count, or AD for an ad slot. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            // A row off screen has no view holder until it is scrolled in and bound.
            list.scrollToPosition(position);
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 10000);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            TextView label = row.findViewById(R.id.row_label), count = row.findViewById(R.id.txtCount);
            // A row without row_label counts as an ad. The count is joined with a space only when
            // non-empty, e.g. "Baroque Hall 12".
            rows.add(label == null ? "AD" : label.getText() + (count == null || count.length() == 0 ? "" : " " + count.getText()));
        }
        // Back at the top, so callers can find the first rows bound by position.
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1), 2000);
        return rows;
    }

    /** A pull-to-refresh gesture, as a finger would make it. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Pairs of action and y, all at x 100 with the same down and event time: a 390 px drag
        // down from y 10 to 400.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] move : moves) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 100, move[1], 0));
        // The spinner's animation ends as a frame is drawn, and no frames are drawn here: end it.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++)
            if (layout.getChildAt(i).getAnimation() != null) animationEnd.invoke(layout.getChildAt(i));
    }

    /** Opens the Trend tab of the main screen and returns its list once rows show. */
    public static RecyclerView trendList(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // A one-element array, since the lambda can only capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(waitFor(() -> {
            // The Trend fragment is a child of the fragment in fragment_container and may be added
            // later, so each pass searches again.
            for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments())
                if (f instanceof TrendFragment) list[0] = ((TrendFragment) f).recyclerView;
            // Waits for laid-out rows, not only for the fragment.
            return list[0] != null && list[0].getChildCount() > 0;
        }, 10000));
        return list[0];
    }
}
