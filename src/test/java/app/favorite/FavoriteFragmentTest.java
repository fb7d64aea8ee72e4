/*
 * Runs the favourites flow end to end: it clears DatabaseHandler, stores two stations, and opens
 * favourites from the drawer. The test finds FavoriteFragment as a child of the HomeFragment in
 * the activity's container. It then filters with the toolbar SearchView, plays the first row
 * through RadioPlayerService, and removes both favourites through each row's popup menu until the
 * empty layout shows. AppHost.waitFor waits up to the given number of milliseconds, since the list
 * fills asynchronously.
 */
package app.favorite;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.activities.MainActivity;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.services.RadioPlayerService;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;

import app.ui.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void drawerFavoritesListFilterPlayAndRemove() {
        AppHost.providers();
        AppHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DatabaseHandler db = new DatabaseHandler(main);
        // Removes any stored favourites first, so the list holds exactly the two stations added
        // below.
        for (Radio radio : db.getAllFavorites()) db.removeFavorite(radio);
        db.addFavorite(new Radio("202", "Old Town Jazz", "", "radio_202.png", "http://x/stream/202.wav"));
        db.addFavorite(new Radio("305", "Culture Hour", "", "radio_305.png", "http://x/stream/305.wav"));

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_favorite, 0);
        // Checks favorites(main) for null first, because the fragment does not exist until
        // HomeFragment has added its children.
        assertTrue(AppHost.waitFor(() -> favorites(main) != null && favorites(main).recyclerView.getChildCount() == 2, 10000));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        FavoriteFragment fragment = favorites(main);
        // With favourites present, the empty layout is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, fragment.noFavoriteLayout.getVisibility());

        SearchView searchView = (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
        // Matching ignores case: "jazz" keeps "Old Town Jazz", giving 1 item, and an empty query
        // restores both.
        searchView.setQuery("jazz", false);
        assertEquals(1, fragment.adapter.getItemCount());
        searchView.setQuery("", false);
        assertEquals(2, fragment.adapter.getItemCount());

        fragment.recyclerView.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        // The first row is station "202", and clicking it makes that station the one
        // RadioPlayerService holds.
        assertEquals("202", RadioPlayerService.getRadio().id);

        // left counts the favourites that should remain after each removal, 1 then 0; row 0 is
        // removed each time, and its menu offers the unset option because every listed station is
        // a favourite.
        for (int left = 1; left >= 0; left--) {
            fragment.recyclerView.getChildAt(0).findViewById(R.id.overflow).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertEquals(main.getString(R.string.option_unset_favorite), popup.getMenu().findItem(R.id.menu_context_favorite).getTitle().toString());
            popup.getMenu().performIdentifierAction(R.id.menu_context_favorite, 0);
            // Copied into an effectively final local so the lambda can use it.
            int expected = left;
            assertTrue(AppHost.waitFor(() -> fragment.recyclerView.getChildCount() == expected, 5000));
        }
        assertEquals(View.VISIBLE, fragment.noFavoriteLayout.getVisibility());
        assertTrue(db.getAllFavorites().isEmpty());
    }

    /**
     * Returns null until HomeFragment is in the container and has added a FavoriteFragment among
     * its children.
     */
    private static FavoriteFragment favorites(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(home instanceof HomeFragment)) return null;
        for (Fragment child : home.getChildFragmentManager().getFragments())
            if (child instanceof FavoriteFragment) return (FavoriteFragment) child;
        return null;
    }
}
