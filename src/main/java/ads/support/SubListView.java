package ads.support;

import java.util.Collection;

/**
 * One key's list in a SizeTrackingMap. The map holds the key only while its list has values, so a
 * view of an absent key joins the map on its first value.
 */
public final class SubListView {
  public final SizeTrackingMap backingMap;
  public final Object key;
  /**
   * Not final: refreshIfEmpty may swap it, which open iterators treat as a concurrent change.
   */
  public Collection delegate;

  public SubListView(SizeTrackingMap backingMap, Object key, Collection delegate) {
    this.backingMap = backingMap;
    this.key = key;
    this.delegate = delegate;
  }

  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  /**
   * An empty view takes up the list the map now holds for its key, if another view added one.
   */
  public void refreshIfEmpty() {
    Collection current = backingMap.map.get(key);
    // Only an empty view swaps, so values already in it are never dropped.
    if (delegate.isEmpty() && current != null) {
      delegate = current;
    }
  }

  public void addToMap() {
    // Replaces any list the map held for this key.
    backingMap.map.put(key, delegate);
  }

  public void removeIfEmpty() {
    if (delegate.isEmpty()) {
      backingMap.map.remove(key);
    }
  }
}
