/*
 * When run, passes the value returned by zzfin.ʾ to zzfin.ˈ.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfin;

public final class DrainRunnable implements Runnable {
  @Override
  public final void run() {
    zzfin.ˈ(zzfin.ʾ());
  }
}
