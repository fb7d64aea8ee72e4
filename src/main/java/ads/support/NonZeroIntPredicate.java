/*
 * Shared singleton int predicate that accepts a number when zzgur.ʻ maps it to a nonzero value.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzgpq;
import com.google.android.gms.internal.ads.zzgur;

public final class NonZeroIntPredicate implements zzgpq {
  public static final zzgpq INSTANCE = new NonZeroIntPredicate();

  @Override
  public final boolean ʼ(int num) {
    return zzgur.ʻ(num) != 0;
  }
}
