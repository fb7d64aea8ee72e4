/*
 * Checks the two station-list screens, the category details screen and RadioListActivity, against
 * the data the server holds: the rows they show, the ad slots, the toolbar filter and title, the
 * empty and failed layouts, and reloads started by pull-to-refresh or retry. The helpers build
 * each screen from the extras it reads, and AppHost.rows supplies the shown row labels that the
 * tests compare.
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;

import config.ApiConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationListsTest {

    /**
     * These are the station names expected for radio list id 3, in the order they are shown.
     */
    private static final List<String> NEWS = Arrays.asList("Capital News Live", "Morning Talk Minsk", "Polesie Voice",
            "Weather and Roads", "Culture Hour", "Vitebsk Talk Radio");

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
    public void categoryDetailsListStationsWithAdSlotsUnderTheCategoryTitle() throws Exception {
        ActivityCategoryDetails details = details("1", "Pop & Hits");
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // Category 1 gives 13 adapter items. The row labels show an "AD" slot at index 10 among
        // the station rows.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 13, 10000));
        assertEquals("Pop & Hits", details.getSupportActionBar().getTitle());
        List<String> rows = AppHost.rows(list);
        assertEquals(Arrays.asList("Minsk Pop Wave", "AD", "Gomel Pop Radio"), Arrays.asList(rows.get(0), rows.get(10), rows.get(12)));

        SearchView search = (SearchView) ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // The filter matches regardless of case: "minsk" keeps only the two names that contain
        // "Minsk", and an empty query brings back every row, ad slots included.
        search.setQuery("minsk", false);
        assertEquals(Arrays.asList("Minsk Pop Wave", "Top Forty Minsk"), AppHost.rows(list));
        search.setQuery("", false);
        assertEquals(rows, AppHost.rows(list));

        SwipeRefreshLayout refresh = details.findViewById(R.id.swipe_refresh_layout);
        AppHost.pull(refresh);
        // The refresh indicator is on straight after the pull and turns off once the same rows
        // have loaded again.
        assertTrue(refresh.isRefreshing());
        assertTrue(AppHost.waitFor(() -> !refresh.isRefreshing() && AppHost.rows(list).equals(rows), 10000));
    }

    @Test
    public void emptyCategoryShowsEmptyViewAndStopsSpinner() {
        // Category 4 has no stations, so the empty layout shows, the list is hidden, and the
        // spinner is not left running.
        ActivityCategoryDetails details = details("4", "Folk");
        View empty = details.findViewById(R.id.lyt_no_item);
        assertTrue(AppHost.waitFor(empty::isShown, 10000));
        assertFalse(((SwipeRefreshLayout) details.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        assertFalse(details.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void radioListShowsTheStationsOfTheGivenId() {
        RadioListActivity radioList = radioList();
        RecyclerView list = radioList.findViewById(R.id.recRadioList);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == NEWS.size(), 10000));
        assertEquals(NEWS, AppHost.rows(list));
        assertEquals("News & Talk", ((Toolbar) radioList.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void serverErrorShowsFailedOrEmptyViewAndRetryOrRefreshLoads() throws Exception {
        String key = ApiConfig.API_KEY;
        // With the wrong key, the category screen shows its failed layout while the radio list
        // shows its empty layout.
        ApiConfig.API_KEY = "wrong-key";
        try {
            ActivityCategoryDetails details = details("1", "Pop & Hits");
            RadioListActivity radioList = radioList();
            View failed = details.findViewById(R.id.lyt_failed), empty = radioList.findViewById(R.id.lyt_no_item_home);
            assertTrue(AppHost.waitFor(() -> failed.isShown() && empty.isShown(), 10000));
            assertFalse(((SwipeRefreshLayout) details.findViewById(R.id.swipe_refresh_layout)).isRefreshing());

            // The key is restored before the retry and the pull so that both reloads succeed. The
            // finally block restores it again in case an earlier assert throws.
            ApiConfig.API_KEY = key;
            failed.findViewById(R.id.failed_retry).performClick();
            SwipeRefreshLayout refresh = radioList.findViewById(R.id.swipeRefreshLayout);
            AppHost.pull(refresh);
            RecyclerView stations = details.findViewById(R.id.recyclerView), news = radioList.findViewById(R.id.recRadioList);
            // Both reloads are waited for together: 13 items on the category screen and a refresh
            // that has finished on the radio list.
            assertTrue(AppHost.waitFor(() -> stations.getAdapter().getItemCount() == 13 && !refresh.isRefreshing(), 10000));
            assertFalse(failed.isShown());
            assertTrue(stations.isShown());
            assertEquals(NEWS, AppHost.rows(news));
            assertTrue(news.isShown());
            assertFalse(empty.isShown());
        } finally {
            ApiConfig.API_KEY = key;
        }
    }

    private static ActivityCategoryDetails details(String id, String name) {
        // The category is written as the JSON object with id and name that the screen reads from
        // key.EXTRA_OBJC.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCategoryDetails.class)
                .putExtra("key.EXTRA_OBJC", "{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}");
        return Robolectric.buildActivity(ActivityCategoryDetails.class, intent).setup().get();
    }

    private static RadioListActivity radioList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioListActivity.class)
                .putExtra("radioId", "3").putExtra("radioName", "News & Talk");
        return Robolectric.buildActivity(RadioListActivity.class, intent).setup().get();
    }
}
