/*
 * Holds one shared iterator and one shared iterable, exposed through static getters so that every
 * caller receives the same objects.
 */
package app.analytics;

import java.util.Iterator;

public abstract class EmptyCollections {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new SharedEmptyIterable();

    public static Iterable getEmptyIterable() {
        return emptyIterable;
    }

    public static Iterator getEmptyIterator() {
        return emptyIterator;
    }
}
