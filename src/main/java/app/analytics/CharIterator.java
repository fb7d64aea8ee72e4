/*
 * Walks the string held by a zzat one character at a time, returning each character as a new
 * one-character zzat.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharIterator implements Iterator
{
    public final zzat value;
    public int position;

    public CharIterator(zzat value) {
        this.value = value;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < zzat.ˈ(this.value).length();
    }

    @Override
    public final Object next() {
        // The length is read again on each call, so a three-character string yields positions 0, 1
        // and 2, then throws.
        if (this.position >= zzat.ˈ(this.value).length()) {
            throw new NoSuchElementException();
        }

        return new zzat(String.valueOf(zzat.ˈ(this.value).charAt(this.position++)));
    }
}
