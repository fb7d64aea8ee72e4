/*
 * Adapts a zzhf to zzch: ʼᵢ forwards each event unchanged to delegate.ʻ, and ʽ returns the
 * delegate's identity hash.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhf;

public final class EventHandlerAdapter extends zzch {
  public final zzhf delegate;

  public EventHandlerAdapter(zzhf delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void ʼᵢ(String origin, String name, Bundle params, long time) {
    delegate.ʻ(origin, name, params, time);
  }

  @Override
  public final int ʽ() {
    // Two adapters around the same delegate therefore yield the same value.
    return System.identityHashCode(delegate);
  }
}
