package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;

// Runnable that ends the exposure of an ad unit.
public final class EndAdUnitExposureTask extends SafeRunnable {
  /**
   * The same service is also handed to the base constructor.
   */
  public final zzef service;
  public final String adUnitId;

  /**
   * Passes true to the base runnable; startElapsedTime used in execute comes from that base class.
   */
  public EndAdUnitExposureTask(zzef service, String adUnitId) {
    super(service, true);
    this.service = service;
    // The id is passed on as given; null is not checked here.
    this.adUnitId = adUnitId;
  }

  /**
   * Fails with a null-check exception when the service has no client, before ending exposure.
   */
  @Override
  public final void execute() {
    // Access the client and end the ad unit exposure.
    Preconditions.checkNotNull(zzef.ᴵᴵ(this.service)).endAdUnitExposure(this.adUnitId, this.startElapsedTime);
  }
}
