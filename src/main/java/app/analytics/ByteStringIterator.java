/*
 * Walks a byte string by index, from 0 up to the size taken at construction, and returns each byte
 * through the string's ʽ read.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzka;

import java.util.NoSuchElementException;

/**
 * Reads the bytes of a byte string from first to last.
 */
final class ByteStringIterator extends ReadOnlyIterator {
    public final zzka string;
    public final int size;
    public int position;

    ByteStringIterator(zzka string) {
        this.string = string;
        // The size is read only once, and both hasNext and zza compare against this stored copy.
        this.size = string.ˈ();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte zza() {
        // Past the end, this throws NoSuchElementException instead of calling ʽ with index size.
        if (this.position >= this.size) {
            throw new NoSuchElementException();
        }
        return this.string.ʽ(this.position++);
    }
}
