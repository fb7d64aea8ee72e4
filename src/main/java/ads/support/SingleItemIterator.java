/*
 * Iterator over exactly one value, stored as given. The first next returns it, after which hasNext
 * is false and next throws NoSuchElementException.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfuc;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends zzfuc {
  public boolean consumed;
  public final Object value;

  public SingleItemIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !this.consumed;
  }

  @Override
  public final Object next() {
    if (this.consumed) {
      throw new NoSuchElementException();
    }
    this.consumed = true;
    return this.value;
  }
}
