/*
 * Content observer that forwards every change to listener.ʿ(), whatever selfChange is.
 */
package app.analytics;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzhf;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver(zzhf listener, Handler handler) {
        super(null);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.listener.ʿ();
    }
    /**
     * This zzhf is the internal.measurement type, not the measurement.internal zzhf that
     * EventHandlerAdapter wraps.
     */
    public final zzhf listener;
}
