/*
 * Iterates a zzae list from index 0, fetching each element with ˎ and stopping at the bound given
 * by ˋ().
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzae;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueListIterator implements Iterator
{
    public final zzae list;

    public int index;

    public ValueListIterator(zzae list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.ˋ();
    }

    @Override
    public final Object next() {
        // The bound is read again on each call, so items added during iteration are still
        // returned; stepping past it throws with the failing index in the message.
        if (this.index >= this.list.ˋ()) {
            throw new NoSuchElementException("Out of bounds index: " + this.index);
        }

        return this.list.ˎ(this.index++);
    }
}
