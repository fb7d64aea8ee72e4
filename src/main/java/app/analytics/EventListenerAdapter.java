/*
 * Adapts a zzhg to zzch by forwarding each ʼᵢ event, with the same arguments, to the delegate's
 * onEvent.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhg;

public final class EventListenerAdapter extends zzch {
  public final zzhg delegate;

  public EventListenerAdapter(zzhg delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void ʼᵢ(String origin, String name, Bundle params, long time) {
    delegate.onEvent(origin, name, params, time);
  }

  @Override
  public final int ʽ() {
    // This is the identity hash of the delegate rather than of the adapter, so wrappers of one
    // listener match.
    return System.identityHashCode(delegate);
  }
}
