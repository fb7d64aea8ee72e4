/*
 * Stores one boolean under the key "active" in a private shared-preferences file named
 * asset_packs.
 */
package app.assetpack.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the asset pack manager is switched on, across starts.
 */
public final class Preferences {
    private final SharedPreferences preferences;

    public Preferences(Context context) {
        this.preferences = context.getSharedPreferences("asset_packs", Context.MODE_PRIVATE);
    }

    public final boolean isActive() {
        // This is false until setActive has run.
        return preferences.getBoolean("active", false);
    }

    public final void setActive(boolean active) {
        // apply writes to disk in the background, but isActive sees the new value at once.
        preferences.edit().putBoolean("active", active).apply();
    }
}
