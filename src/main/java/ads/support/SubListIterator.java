/*
 * List iterator over a sub-list view that forwards each call to an iterator of the delegate list
 * after calling validateIterator. An add also raises the backing map's total size by one and, when
 * the sub-list was empty, calls addToMap on the sub-list. It can start at the beginning or at a
 * given index.
 */
package ads.support;

import java.util.List;
import java.util.ListIterator;

public final class SubListIterator extends AbstractCollectionView implements ListIterator {
  public final SubListView subList;

  public SubListIterator(SubListView subList) {
    super(subList);
    this.subList = subList;
  }

  public SubListIterator(SubListView subList, int nthElementIndex) {
    // The delegate iterator starts at the given index, so the first next returns that element.
    super(subList, ((List) subList.delegate).listIterator(nthElementIndex));
    this.subList = subList;
  }

  @Override
  public final void add(Object element) {
    // Emptiness must be read before the add, because afterwards the sub-list always has an
    // element.
    boolean wasEmpty = this.subList.isEmpty();
    validateIterator();
    ((ListIterator) this.delegateIterator).add(element);
    SizeTrackingMap sizeTrackingMap = this.subList.backingMap;
    // Keeps the map-wide count in step with the one element just added.
    SizeTrackingMap.setTotalSize(sizeTrackingMap, SizeTrackingMap.getTotalSize(sizeTrackingMap) + 1);
    if (wasEmpty) {
      this.subList.addToMap();
    }
  }

  @Override
  public final boolean hasPrevious() {
    validateIterator();
    return ((ListIterator) this.delegateIterator).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    validateIterator();
    return ((ListIterator) this.delegateIterator).nextIndex();
  }

  @Override
  public final Object previous() {
    validateIterator();
    return ((ListIterator) this.delegateIterator).previous();
  }

  @Override
  public final int previousIndex() {
    validateIterator();
    return ((ListIterator) this.delegateIterator).previousIndex();
  }

  @Override
  public final void set(Object element) {
    // set replaces an element without changing the count, so no size update is made.
    validateIterator();
    ((ListIterator) this.delegateIterator).set(element);
  }
}
