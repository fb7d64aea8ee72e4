/*
 * Keeps favorite stations in one SQLite table keyed by station id, with each Radio field stored as
 * text. Adds replace by id and removes match by id. Both reads go through one query helper that
 * turns every row into a Radio in projection order.
 */
package com.telvanex.radio.belarus.utilities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvanex.radio.belarus.models.Radio;

import java.util.ArrayList;
import java.util.List;

/**
 * Favorite stations, one row per station id.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String TABLE = "favorites";

    public DatabaseHandler(Context context) {
        // Schema version 1 with no cursor factory; onUpgrade is empty, so raising this number
        // leaves the existing table unchanged.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id primary key is what lets addFavorite's CONFLICT_REPLACE overwrite a stored
        // station instead of adding a second row.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, name TEXT, description TEXT, image_url TEXT, radio_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adding a station that is already stored replaces its row.
     */
    public void addFavorite(Radio radio) {
        ContentValues values = new ContentValues();
        values.put("id", radio.id);
        values.put("name", radio.name);
        values.put("description", radio.description);
        values.put("image_url", radio.imageUrl);
        values.put("radio_url", radio.radioUrl);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(Radio radio) {
        // A station that is not stored deletes no rows and raises no error.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{radio.id});
    }

    public List<Radio> getAllFavorites() {
        // Null selection and arguments match every row; there is no ORDER BY, so the order is
        // whatever SQLite returns.
        return query(null, null);
    }

    /**
     * Empty when the station is not a favorite, else its one row.
     */
    public List<Radio> getFavoriteById(String id) {
        return query("id = ?", new String[]{id});
    }

    private List<Radio> query(String selection, String[] selectionArgs) {
        List<Radio> radios = new ArrayList<>();
        // try-with-resources closes the cursor even if building a Radio throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"id", "name", "description", "image_url", "radio_url"},
                selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                // Indexes follow the projection above: 0 id, 1 name, 2 description, 3 image_url, 4
                // radio_url; the two lists must change together.
                radios.add(new Radio(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        }
        return radios;
    }
}
