/*
 * Reads GServices flag values through the content resolver as a process-wide singleton.
 * getInstance builds the singleton once under the class lock. It registers a ConfigChangeObserver
 * only when the read permission is granted; otherwise the instance has no context and readFlag
 * returns null. resetInstance unregisters that observer and clears the singleton, so the next
 * getInstance builds a fresh one.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.zzha;
import com.google.android.gms.internal.measurement.zzhb;
import com.google.android.gms.internal.measurement.zzhi;

public final class GServicesReader implements FlagReader {
    public final Context context;
    public final ContentObserver observer;
    public static GServicesReader instance;


    /**
     * Form used without the permission: with a null context and observer, readFlag always returns
     * null and resetInstance has nothing to unregister.
     */
    public GServicesReader() {
        this.context = null;
        this.observer = null;
    }

    public GServicesReader(Context context) {
        this.context = context;
        this.observer = new ConfigChangeObserver(this, null);
        // notifyForDescendants is true, so changes under child URIs of zzha.ʻ also trigger the
        // observer.
        context.getContentResolver().registerContentObserver(zzha.ʻ, true, this.observer);
    }

    public static GServicesReader getInstance(Context context) {
        synchronized (GServicesReader.class) {
            if (instance == null) {
                // Only observe GServices when the read permission is granted.
                instance = (ContextCompat.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == PackageManager.PERMISSION_GRANTED)
                        ? new GServicesReader(context) : new GServicesReader();
            }
            return instance;
        }
    }

    /**
     * static synchronized takes the same class lock as getInstance, so a reset cannot interleave
     * with creation.
     */
    public static synchronized void resetInstance() {
        if (instance != null && instance.context != null && instance.observer != null) {
            instance.context.getContentResolver().unregisterContentObserver(instance.observer);
        }
        instance = null;
    }

    @Override
    public final String readFlag(final String name) {
        if (context != null && !zzhb.ʻ(context)) {
            try {
                return zzhi.ʻ(() -> zzha.ʻ(context.getContentResolver(), name, null));
            } catch (IllegalStateException | SecurityException | NullPointerException e) {
                StringBuilder sb = new StringBuilder("Unable to read GServices for: ");
                sb.append(String.valueOf(name));
                Log.e("GServicesReader", sb.toString(), e);
                return null;
            }
        }
        return null;
    }
}
