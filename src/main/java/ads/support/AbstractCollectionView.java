package ads.support;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over a SubListView that keeps the map's total size and the key's entry in step with
 * removals, and fails once the view's list was replaced.
 */
public abstract class AbstractCollectionView implements Iterator {
  public final SubListView view;
  public final Iterator delegateIterator;
  public final Collection originalDelegate;

  public AbstractCollectionView(SubListView view) {
    // The view's list must be a List, or this cast fails.
    this(view, ((List) view.delegate).listIterator());
  }

  public AbstractCollectionView(SubListView view, Iterator delegateIterator) {
    this.view = view;
    this.delegateIterator = delegateIterator;
    // Kept so a later swap of the view's list can be detected.
    this.originalDelegate = view.delegate;
  }

  public void validateIterator() {
    // Refreshes first, so an empty view that took up the map's list fails here.
    view.refreshIfEmpty();
    if (view.delegate != originalDelegate) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    validateIterator();
    return delegateIterator.hasNext();
  }

  @Override
  public Object next() {
    validateIterator();
    return delegateIterator.next();
  }

  @Override
  public void remove() {
    delegateIterator.remove();
    // Each removal lowers the map's total by one; an emptied list then drops its key.
    SizeTrackingMap.setTotalSize(view.backingMap, SizeTrackingMap.getTotalSize(view.backingMap) - 1);
    view.removeIfEmpty();
  }
}
