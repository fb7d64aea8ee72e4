/*
 * Chains two iterators into one sequence of zzat values: each Integer from the first becomes its
 * decimal string, then each String from the second is wrapped as it is.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator
{
    public final Iterator<Integer> first;
    public final Iterator<String> second;

    public ConcatIterator(zzae list, Iterator<Integer> first, Iterator<String> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final Object next() {
        // The first iterator is drained before the second is touched, so [1, 2] and ["a"] yield
        // "1", "2", "a".
        if (first.hasNext()) {
            return new zzat(first.next().toString());
        } else if (second.hasNext()) {
            return new zzat(second.next());
        }
        throw new NoSuchElementException();
    }
}
