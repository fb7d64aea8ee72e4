package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

// Runnable that ends the exposure of an ad unit.
public final class EndAdUnitExposureTask extends SafeRunnable {
  public final zzef session;
  public final String adUnitId;

  /**
   * Passes true to the base runnable; startElapsedTime used in execute comes from that base class.
   */
  public EndAdUnitExposureTask(zzef session, String adUnitId) {
    super(session, true);
    this.session = session;
    this.adUnitId = adUnitId;
  }

  /**
   * Fails with a null-check exception when the session has no client, before ending exposure.
   */
  @Override
  public final void execute() {
    // Access the client and end the ad unit exposure.
    Preconditions.checkNotNull(zzef.ᴵᴵ(this.session)).endAdUnitExposure(this.adUnitId, this.startElapsedTime);
  }
}
