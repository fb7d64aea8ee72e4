/*
 * Drives the station search screen through its query box with the keyboard's search action and
 * checks what comes back from the server that AppHost.server sets up once for the class. One test
 * follows a match from the result row to the player service and into favorites. Another starts a
 * different station first and checks that tapping a result switches the player to the new stream.
 * A third covers a query with no match, a failed request and its retry, a blank query, and the
 * two-step back behaviour. Each test calls AppHost.providers before building the activity, and the
 * tests that play call AppHost.playerService as well.
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R.id;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;

import config.ApiConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void searchActionListsMatchesThatPlayAndGoToFavorites() {
        AppHost.providers();
        AppHost.playerService();
        // The activity is built with an empty Intent, so it starts with no preset query.
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, new Intent()).setup().get();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        search(search, "jazz");
        // Rows are filled once the server answers, so the check keeps being tried up to the 10000
        // limit rather than being made straight away. Exactly one row is expected for "jazz".
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1, 10000));
        assertEquals("Old Town Jazz", ((TextView) list.getChildAt(0).findViewById(R.id.row_label)).getText().toString());
        assertEquals(View.GONE, search.progressBar.getVisibility());

        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        // Tapping the row hands its station, id 202, to the player service and sets the source
        // type the service reports to 3. It also starts the service, which the shadow records as
        // the next started service.
        assertEquals("202", RadioPlayerService.getRadio().id);
        assertEquals(3, RadioPlayerService.getSourceType());
        assertEquals(RadioPlayerService.class.getName(), shadowOf(search).getNextStartedService().getComponent().getClassName());

        DatabaseHandler db = new DatabaseHandler(search);
        // Clearing the favorite first means the popup is sure to offer "set favorite", whatever an
        // earlier run left in the database.
        db.removeFavorite(RadioPlayerService.getRadio());
        list.getChildAt(0).findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(search.getString(R.string.option_set_favorite), popup.getMenu().findItem(R.id.menu_context_favorite).getTitle().toString());
        popup.getMenu().performIdentifierAction(R.id.menu_context_favorite, 0);
        assertEquals("Old Town Jazz", db.getFavoriteById("202").get(0).name);
        // This removes the favorite again so that later tests start without station 202 stored.
        db.removeFavorite(RadioPlayerService.getRadio());
    }

    @Test
    public void resultTappedWhileAnotherStationPlaysBeforeTheScreenHasTheServicePlaysIt() {
        AppHost.providers();
        RadioPlayerService service = AppHost.playerService();
        // Clearing the shared reference puts the screen in the state where it has no player
        // service yet, as the test name describes.
        MainActivity.playerService = null;
        ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class, new Intent()).setup().get();
        // Station 101 is configured and played before the search, so a different stream is already
        // running when the result is tapped.
        RadioPlayerService.configure(search, new Radio("101", "Station", "", "", null), 3);
        service.play();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        search(search, "jazz");
        assertTrue(AppHost.waitFor(() -> list.getChildCount() == 1, 10000));
        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        assertEquals("202", RadioPlayerService.getRadio().id);
        // The player's current media item must now carry the stream of station 202, not the one of
        // 101, which shows the tap switched the stream instead of leaving the old one playing.
        assertEquals(RadioPlayerService.getRadio().radioUrl, RadioPlayerService.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The service is destroyed here so that its player does not carry over into other tests.
        service.onDestroy();
    }

    @Test
    public void noMatchFailureEmptyQueryAndBack() {
        AppHost.providers();
        ActivityController<ActivitySearch> controller = Robolectric.buildActivity(ActivitySearch.class, new Intent()).setup();
        ActivitySearch search = controller.get();
        View list = search.findViewById(R.id.recyclerView);
        View empty = search.findViewById(R.id.lyt_no_item);
        View failed = search.findViewById(R.id.lyt_failed);

        search(search, "no such station");
        // A query the server cannot match shows the empty layout and hides the list.
        assertTrue(AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.getVisibility());

        // A wrong API key makes the request fail. The real key is put back in the finally block,
        // so a timeout here cannot leave the other tests with the wrong key.
        String key = ApiConfig.API_KEY;
        ApiConfig.API_KEY = "wrong-key";
        try {
            search(search, "jazz");
            assertTrue(AppHost.waitFor(() -> failed.getVisibility() == View.VISIBLE, 10000));
        } finally {
            ApiConfig.API_KEY = key;
        }
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(search.getString(R.string.failed_text), ((TextView) search.findViewById(R.id.failed_message)).getText().toString());
        // Retry runs with the restored key, so the failed layout goes away and the single "jazz"
        // row shows again.
        search.findViewById(R.id.failed_retry).performClick();
        assertTrue(AppHost.waitFor(() -> list.getVisibility() == View.VISIBLE && ((RecyclerView) list).getChildCount() == 1, 10000));
        assertEquals(View.GONE, failed.getVisibility());

        // A query of only spaces is not sent. Instead a snackbar asks the user for input.
        search(search, "   ");
        assertTrue(search.snackbar.isShownOrQueued());
        assertEquals(search.getString(R.string.msg_search_input), ((TextView) search.snackbar.getView().findViewById(id.snackbar_text)).getText().toString());

        search.searchInput.setText("jazz");
        // The first back press only clears the non-empty query box and keeps the screen open. A
        // second back press with the box empty finishes the activity.
        search.onBackPressed();
        assertEquals("", search.searchInput.getText().toString());
        assertFalse(search.isFinishing());
        search.onBackPressed();
        assertTrue(search.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Types the query and fires IME_ACTION_SEARCH on the box, which is what pressing the
     * keyboard's search key does.
     */
    private static void search(ActivitySearch search, String query) {
        search.searchInput.setText(query);
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
