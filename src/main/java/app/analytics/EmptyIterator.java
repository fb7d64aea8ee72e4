/*
 * An iterator with no elements: hasNext is always false and next always throws
 * NoSuchElementException.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that never has an element.
 */
final class EmptyIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
