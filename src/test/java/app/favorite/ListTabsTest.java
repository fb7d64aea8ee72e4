/*
 * Exercises MainActivity's category and trend tabs, with AppHost.server started once for the class
 * and providers and the player service set up before each test. The category test checks the
 * grid's rows, filtering from the toolbar, a swipe refresh, and opening ActivityCategoryDetails
 * with the category passed as JSON. The trend test records a play through ApiClient, then checks
 * the list order and its ad slots. The failure test sets a wrong ApiConfig.API_KEY, restores it
 * and retries from both failed views.
 */
package app.favorite;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.ActivityCategoryDetails;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.utilities.network.ApiClient;

import config.ApiConfig;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {

    /**
     * The exact order the category grid must show, used after loading, after clearing a filter and
     * after a refresh.
     */
    private static final List<String> CATEGORIES = Arrays.asList("Pop & Hits", "Classical & Jazz", "News & Talk", "Folk");

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Before
    public void host() {
        AppHost.providers();
        AppHost.playerService();
    }

    @Test
    public void categoryTabShowsGridFiltersRefreshesAndOpensDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerViewCategory);
        // AppHost.rows gives the visible row texts, so the check only passes once the grid holds
        // these four in this order.
        assertTrue(AppHost.waitFor(() -> AppHost.rows(grid).equals(CATEGORIES), 10000));

        SearchView search = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // Matching ignores case: "JAZZ" keeps only "Classical & Jazz".
        search.setQuery("JAZZ", false);
        assertEquals(Arrays.asList("Classical & Jazz"), AppHost.rows(grid));
        search.setQuery("", false);
        assertEquals(CATEGORIES, AppHost.rows(grid));

        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_layout_category);
        AppHost.pull(refresh);
        // pull starts the refresh at once; the wait below then needs both the spinner stopped and
        // the same rows back.
        assertTrue(refresh.isRefreshing());
        assertTrue(AppHost.waitFor(() -> !refresh.isRefreshing() && AppHost.rows(grid).equals(CATEGORIES), 10000));

        // Position 1 is the second category, so the extra "key.EXTRA_OBJC" must hold JSON with id
        // "2" and its name.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relativeLayout).performClick();
        Intent next = AppHost.nextStarted(main);
        assertEquals(ActivityCategoryDetails.class.getName(), next.getComponent().getClassName());
        JSONObject category = new JSONObject(next.getStringExtra("key.EXTRA_OBJC"));
        assertEquals("2", category.getString("id"));
        assertEquals("Classical & Jazz", category.getString("name"));
    }

    @Test
    public void trendTabShowsStationsByPlayCountWithAdSlots() throws Exception {
        // execute() runs the report call synchronously; its returned count is the number the
        // station's row must show, so the test reads it instead of fixing a value.
        String reported = ApiClient.getInstance().report("207", ApiConfig.API_KEY).execute().body();
        String plays = new JSONObject(reported).getString("count");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Waits until the adapter holds all 27 items, ad slots included, before reading the rows.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 27, 10000));

        List<String> rows = AppHost.rows(list);
        assertEquals("AD", rows.get(10));
        assertEquals("AD", rows.get(21));
        assertTrue(rows.toString(), rows.contains("Baroque Hall " + plays));
        int previous = Integer.MAX_VALUE;
        for (String row : rows) {
            if (row.equals("AD")) continue;
            // The count is the text after the last space, so "Baroque Hall 12" gives 12; ad rows
            // are skipped above.
            int count = Integer.parseInt(row.substring(row.lastIndexOf(' ') + 1));
            // Each count must be no larger than the one before it, so stations run from most plays
            // to fewest.
            assertTrue(rows.toString(), count <= previous);
            previous = count;
        }

        // Two ad slots made before their ads arrive each show their own ad.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, 0), second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 10);
        adapter.bindViewHolder(second, 21);
        ShadowLooper.idleMainLooper();
        for (RecyclerView.ViewHolder slot : Arrays.asList(first, second))
            assertNotNull(ReflectionHelpers.getField(slot.itemView.findViewById(R.id.nativeTemplateView), "nativeAd"));
    }

    @Test
    public void tabsShowFailedViewOnServerErrorAndRetryLoads() {
        String key = ApiConfig.API_KEY;
        // API_KEY is a static field; the finally block restores it so a failed assertion here
        // cannot break the tests that follow.
        ApiConfig.API_KEY = "wrong-key";
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View categoryFailed = main.findViewById(R.id.lyt_failed_category), trendFailed = main.findViewById(R.id.lyt_failed_home);
            // categoryFailed uses isShown, which also needs every ancestor visible, while
            // trendFailed is checked only by its own visibility.
            assertTrue(AppHost.waitFor(() -> categoryFailed.isShown() && trendFailed.getVisibility() == View.VISIBLE, 10000));
            assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_layout_category)).isRefreshing());
            assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout)).isRefreshing());

            // Restored before retrying, so the retry requests succeed.
            ApiConfig.API_KEY = key;
            categoryFailed.findViewById(R.id.failed_retry).performClick();
            trendFailed.findViewById(R.id.failed_retry).performClick();
            RecyclerView grid = main.findViewById(R.id.recyclerViewCategory), trend = main.findViewById(R.id.recyclerView);
            // Both tabs must reload fully, with four categories and 27 trend items, before their
            // failed views are checked as hidden.
            assertTrue(AppHost.waitFor(() -> AppHost.rows(grid).equals(CATEGORIES) && trend.getAdapter().getItemCount() == 27, 10000));
            assertFalse(categoryFailed.isShown());
            assertEquals(View.GONE, trendFailed.getVisibility());
        } finally {
            ApiConfig.API_KEY = key;
        }
    }
}
