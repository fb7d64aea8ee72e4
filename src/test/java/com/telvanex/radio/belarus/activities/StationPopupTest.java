/*
 * Checks the overflow popup on station rows. On the category details screen the favorite item
 * follows what is stored in the database, flips on each choice, and the share item sends the
 * station as text. On the trend tab the row's overflow opens the same popup. Each test removes its
 * favorite first, so the popup always starts by offering "set favorite".
 */
package com.telvanex.radio.belarus.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.telvanex.radio.belarus.AppHost;
import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.models.Radio;
import com.telvanex.radio.belarus.utilities.AppUtils;
import com.telvanex.radio.belarus.utilities.DatabaseHandler;

import app.radio.list.RadioListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class StationPopupTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void categoryDetailsPopupFollowsStoredFavoriteAndShares() {
        AppHost.providers();
        AppHost.playerService();
        Intent intent = new Intent().putExtra("key.EXTRA_OBJC", new Gson().toJson(new Radio("2", "Classical & Jazz", "", "", "")));
        ActivityCategoryDetails details = Robolectric.buildActivity(ActivityCategoryDetails.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getChildCount() > 0, 10000);
        DatabaseHandler db = new DatabaseHandler(details);
        Radio station = (Radio) details.adapter.radios.get(0);
        // The favorite is cleared so the first popup is sure to offer "set favorite".
        db.removeFavorite(station);

        Menu menu = openPopup(list);
        assertEquals(details.getString(R.string.option_set_favorite), menu.findItem(R.id.menu_context_favorite).getTitle().toString());
        menu.performIdentifierAction(R.id.menu_context_favorite, 0);
        assertEquals(station.name, db.getFavoriteById(station.id).get(0).name);

        // After the station is stored, the popup offers "unset" instead, and choosing it deletes
        // the stored favorite.
        menu = openPopup(list);
        assertEquals(details.getString(R.string.option_unset_favorite), menu.findItem(R.id.menu_context_favorite).getTitle().toString());
        menu.performIdentifierAction(R.id.menu_context_favorite, 0);
        assertTrue(db.getFavoriteById(station.id).isEmpty());

        openPopup(list).performIdentifierAction(R.id.menu_context_share, 0);
        Intent share = AppHost.nextStarted(details);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text joins the station name, the share message, and the store link ending in
        // the package name, with a blank line between each part.
        assertEquals(station.name + "\n\n" + details.getString(R.string.share_content) + "\n\n"
                + AppUtils.getPlayStoreUrl() + details.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void trendRowOverflowOpensThePopup() {
        AppHost.providers();
        AppHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView trend = AppHost.trendList(main);
        Radio station = (Radio) ((RadioListAdapter) trend.getAdapter()).radios.get(0);
        DatabaseHandler db = new DatabaseHandler(main);
        db.removeFavorite(station);

        Menu menu = openPopup(trend);
        assertEquals(main.getString(R.string.option_set_favorite), menu.findItem(R.id.menu_context_favorite).getTitle().toString());
        menu.performIdentifierAction(R.id.menu_context_favorite, 0);
        assertEquals(station.name, db.getFavoriteById(station.id).get(0).name);
        assertEquals(main.getString(R.string.option_unset_favorite), openPopup(trend).findItem(R.id.menu_context_favorite).getTitle().toString());
        // Removes the favorite this test added.
        db.removeFavorite(station);
    }

    /**
     * Clicks the overflow of the first row, checks that the newest popup is showing, and returns
     * its menu. A new popup is opened on each call, so every title read reflects the state at that
     * moment.
     */
    private static Menu openPopup(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.overflow).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        return popup.getMenu();
    }
}
