/*
 * Combines a list of predicates into a conjunction: the test method ʼ passes only when every
 * listed predicate accepts the input, checking in list order and stopping at the first rejection.
 * Equality and hash code depend only on the list, and toString renders it as Predicates.and(a,b).
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzfpj;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Serializable, zzfpi {
  public final List items;

  /**
   * The second argument is ignored, and the list reference is stored as given.
   */
  public AndPredicate(List items, zzfpj marker) {
    this.items = items;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AndPredicate) {
      AndPredicate other = (AndPredicate) o;
      return this.items.equals(other.items);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fixed offset makes the hash differ from the bare list's hash.
    return this.items.hashCode() + 306654252;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Predicates.");
    sb.append("and(");
    boolean first = true;
    for (Object item : this.items) {
      if (!first) {
        sb.append(',');
      }
      sb.append(item);
      first = false;
    }
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final boolean ʼ(Object o) {
    // An empty list returns true.
    for (int i = 0; i < this.items.size(); i++) {
      if (!((zzfpi) this.items.get(i)).ʼ(o)) {
        return false;
      }
    }
    return true;
  }
}
