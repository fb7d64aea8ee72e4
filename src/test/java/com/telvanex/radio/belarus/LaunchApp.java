/*
 * Launches the app from ActivitySplash and follows its start intent into MainActivity. It waits
 * for the category grid to fill, then prints the toolbar title, the tab texts, the categories on
 * screen and the drawer menu. Last, it draws the decor view into a bitmap and writes it as a PNG,
 * which needs the NATIVE graphics mode.
 */
package com.telvanex.radio.belarus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.telvanex.radio.belarus.activities.ActivitySplash;
import com.telvanex.radio.belarus.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: runs the app as a device would, from the launcher activity, against the API server
 * stand-in; prints what the main screen shows and saves it as target/main-screen.png.
 * Run with: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @BeforeClass
    public static void server() {
        AppHost.server();
        // Prints the address AppHost.server() placed in the radio.api.url system property.
        System.out.println("API server stand-in at " + System.getProperty("radio.api.url"));
    }

    @Test
    public void launch() throws Exception {
        // Providers and the bindable player service must be in place before any activity is built.
        AppHost.providers();
        AppHost.playerService();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        System.out.println("Splash shown; waiting 4.5 s");
        // Advances the main looper by 4.5 s, so the splash's delayed start of the next activity
        // has run.
        ShadowLooper.idleMainLooper(4500, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = AppHost.nextStarted(splash);
        // Builds MainActivity from the intent the splash started, so it receives whatever extras
        // the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerViewCategory);
        AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10000);
        // The condition never holds, so this just runs the looper for about 500 ms to let layout
        // and image loading settle.
        AppHost.waitFor(() -> false, 500);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", toolbar: " + toolbar.getTitle());
        TabLayout tabs = main.findViewById(R.id.tabs);
        StringBuilder tabText = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) tabText.append(" [").append(tabs.getTabAt(i).getText()).append("]");
        System.out.println("Tabs:" + tabText);
        StringBuilder cells = new StringBuilder();
        // Only the child views laid out right now are read, which can be fewer than the adapter's
        // item count.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView label = grid.getChildAt(i).findViewById(R.id.row_label);
            // Cells without a row_label are skipped.
            if (label != null) cells.append(" [").append(label.getText()).append("]");
        }
        System.out.println("Categories:" + cells);
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            items.append(" [").append(menu.getItem(i).getTitle()).append("]");
            // Goes only one submenu level deep.
            if (menu.getItem(i).hasSubMenu())
                for (int j = 0; j < menu.getItem(i).getSubMenu().size(); j++)
                    items.append(" [").append(menu.getItem(i).getSubMenu().getItem(j).getTitle()).append("]");
        }
        System.out.println("Drawer:" + items);

        View root = main.getWindow().getDecorView();
        // Sized to the decor view as laid out, so its width and height must be non-zero when this
        // runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so target/ must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
