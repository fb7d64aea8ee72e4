/*
 * Checks DatabaseHandler's favorites. Adding a second Radio with id 7 replaces the first row's
 * values, so two rows remain, and a lookup by id returns that single updated row. Removal needs
 * only the id, which leaves id 8 as the only favorite.
 */
package com.telvanex.radio.belarus.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvanex.radio.belarus.models.Radio;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void favoritesAreKeptOncePerIdAndRemovedById() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addFavorite(new Radio("7", "Old", "d", "a.png", "http://s/a"));
        db.addFavorite(new Radio("8", "Other", "", "b.png", "http://s/b"));
        // Adding the same id again replaces the row with the new values.
        db.addFavorite(new Radio("7", "New", "d2", "c.png", "http://s/c"));

        assertEquals(2, db.getAllFavorites().size());
        List<Radio> found = db.getFavoriteById("7");
        assertEquals(1, found.size());
        Radio radio = found.get(0);
        assertEquals("7", radio.getId());
        assertEquals("New", radio.name);
        assertEquals("d2", radio.description);
        assertEquals("c.png", radio.imageUrl);
        assertEquals("http://s/c", radio.radioUrl);

        // Callers remove with a Radio that carries only the id.
        db.removeFavorite(new Radio("7"));
        assertTrue(db.getFavoriteById("7").isEmpty());
        assertEquals("8", db.getAllFavorites().get(0).getId());
        // An id holding quote characters must match nothing; the empty result shows the string was
        // used as a plain value, not as part of the query.
        assertTrue(db.getFavoriteById("x' OR '1'='1").isEmpty());
    }
}
