package com.telvanex.radio.belarus.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings (theme, sleep timer) in one SharedPreferences file. Writes are committed at
 * once, since the night-mode toggle ends the process right after storing the theme.
 */
public class StoreUserData {
    private final SharedPreferences preferences;

    public StoreUserData(Context context) {
        preferences = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    public int getIntPref(String key) {
        // A missing key reads as 0, false or 0L.
        return preferences.getInt(key, 0);
    }

    public void setIntPref(String key, int value) {
        // commit blocks the calling thread until the file is written, which is what makes the
        // write survive the process ending right after it.
        preferences.edit().putInt(key, value).commit();
    }

    public boolean getBooleanPref(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanPref(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public long getLongPref(String key) {
        return preferences.getLong(key, 0L);
    }

    public void setLongPref(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }
}
