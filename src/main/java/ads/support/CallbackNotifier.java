/*
 * Handles the outcome of an asynchronous result for an owning zzfcq, holding the owner's monitor
 * throughout. Both outcomes pass null to zzfcq.ʽ. Success also puts the callback back at the front
 * of the owner's deque and calls zzfcq.ʾ when zzfcq.ˈ returns 1.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzfvy;

public final class CallbackNotifier implements zzfvy {
  public final zzfcq owner;
  public final zzfcp callback;

  public CallbackNotifier(zzfcq owner, zzfcp callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void ʻ(Throwable t) {
    synchronized (owner) {
      zzfcq.ʽ(owner, null);
    }
  }

  @Override
  public final void ʽ(Object result) {
    synchronized (owner) {
      // Re-queue the callback at the front of the owner's deque.
      zzfcq.ʽ(owner, null);
      zzfcq.ʼ(owner).addFirst(callback);
      if (zzfcq.ˈ(owner) == 1) {
        zzfcq.ʾ(owner);
      }
    }
  }
}
