/*
 * zzjv base whose next returns zza() and whose remove always throws UnsupportedOperationException.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzjv;

public abstract class ReadOnlyIterator implements zzjv {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return zza();
    }
}
