/*
 * Iterable whose every iterator call returns the single shared iterator held by EmptyCollections.
 */
package app.analytics;

import java.util.Iterator;

public final class SharedEmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyCollections.getEmptyIterator();
    }
}
