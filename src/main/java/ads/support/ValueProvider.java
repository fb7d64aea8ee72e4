/*
 * Interface exposing a zzgqw message, a boolean flag and an int kind.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzgqw;

public interface ValueProvider {
  zzgqw getMessage();

  boolean isFlagSet();

  int getKind();
}
