/*
 * Calls zzib.ʽ() on every content change notification, ignoring selfChange.
 */
package app.analytics;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzib;

public final class ConfigChangeObserver extends ContentObserver {
    public ConfigChangeObserver(GServicesReader reader, Handler handler) {
        // With a null Handler, onChange runs directly rather than being posted.
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        zzib.ʽ();
    }
}
