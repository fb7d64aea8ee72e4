/*
 * Checks that tapping a station counts as a play on the server, wherever the tap comes from: the
 * trend tab, the favorites list, or a category screen. It also checks that a freshly built main
 * screen shows the new count on its trend tab. Play counts are read straight from the server's
 * trend endpoint before and after the taps and compared.
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;

import app.favorite.FavoriteFragment;
import app.radio.list.RadioListAdapter;

import config.ApiConfig;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayReportTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void tapsInTrendCategoryAndFavoritesAreCountedOnTheTrendTab() {
        AppHost.providers();
        AppHost.playerService();
        DatabaseHandler db = new DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication());
        // All favorites are cleared and only station 207 is added, so the first favorites row is
        // that station.
        for (Radio radio : db.getAllFavorites()) db.removeFavorite(radio);
        db.addFavorite(new Radio("207", "Baroque Hall", "", "radio_207.png", "http://x/stream/207.wav"));
        // Counts are taken before any tap so that each one can be checked for a rise of exactly
        // one.
        int baroque = plays("207");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView trend = AppHost.trendList(main);
        String top = ((Radio) ((RadioListAdapter) trend.getAdapter()).radios.get(0)).id;
        int topPlays = plays(top);
        trend.getChildAt(0).findViewById(R.id.relativeLayout).performClick();

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_favorite, 0);
        assertTrue(AppHost.waitFor(() -> favoriteRow(main) != null, 10000));
        // The drawer item swaps the favorites list in, and its row appears only later, so the row
        // is polled for before it is clicked.
        favoriteRow(main).findViewById(R.id.relativeLayout).performClick();

        Intent intent = new Intent().putExtra("key.EXTRA_OBJC", new Gson().toJson(new Radio("2", "Classical & Jazz", "", "", "")));
        ActivityCategoryDetails details = Robolectric.buildActivity(ActivityCategoryDetails.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        String first = ((Radio) details.adapter.radios.get(0)).id;
        int firstPlays = plays(first);
        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();

        // The counts are polled because the plays may reach the server some time after the taps.
        assertTrue(AppHost.waitFor(() -> plays(top) == topPlays + 1 && plays("207") == baroque + 1
                && plays(first) == firstPlays + 1, 10000));
        // A new MainActivity loads the trend list again, so its rows carry the updated counts.
        // Each row keeps its count as text in extraInfo.
        RadioListAdapter shown = (RadioListAdapter) AppHost.trendList(Robolectric.buildActivity(MainActivity.class).setup().get()).getAdapter();
        String count = null;
        for (Object row : shown.radios)
            if (((Radio) row).id.equals(first)) count = ((Radio) row).extraInfo;
        assertEquals(String.valueOf(firstPlays + 1), count);
        // Removes the favorite this test added.
        db.removeFavorite(new Radio("207"));
    }

    /**
     * Looks through the child fragments of the fragment in the container and returns the first row
     * of a FavoriteFragment whose list has rows. It returns null while no such row exists, which
     * is what the polling above waits on.
     */
    private static android.view.View favoriteRow(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f instanceof FavoriteFragment && ((FavoriteFragment) f).recyclerView.getChildCount() > 0)
                return ((FavoriteFragment) f).recyclerView.getChildAt(0);
        return null;
    }

    /** The play count the server reports for a station, as the trend list carries it. */
    private static int plays(String id) {
        // The key goes in the X-API-KEY query parameter. Each array entry holds a radio object
        // with an id and a trend object with a count; for example, an entry with radio id "207"
        // and count 5 yields 5 for "207".
        try (InputStream in = new URL(ApiConfig.BASE_URL + "index.php/endpoint/trend/all?X-API-KEY=" + ApiConfig.API_KEY).openStream()) {
            JSONArray trend = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < trend.length(); i++)
                if (trend.getJSONObject(i).getJSONObject("radio").getString("id").equals(id))
                    return trend.getJSONObject(i).getJSONObject("trend").getInt("count");
            // A station missing from the trend list gives -1.
            return -1;
        } catch (Exception e) {
            // Any network or JSON error is rethrown as an AssertionError, so the test fails
            // without a checked throws clause.
            throw new AssertionError(e);
        }
    }
}
