/*
 * Adapts an iterator of strings so each element comes back wrapped in a new zzat; hasNext and
 * end-of-iteration behaviour come straight from the wrapped iterator.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;

public final class StringWrapIterator implements Iterator
{
    public final Iterator<String> iterator;

    public StringWrapIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return new zzat(iterator.next());
    }
}
