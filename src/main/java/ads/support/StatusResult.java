package ads.support;

import com.google.android.gms.internal.ads.zzfnn;

/**
 * A status code with an optional label.
 */
public final class StatusResult extends zzfnn {
  public final int statusCode;
  public final String label;

  /**
   * The third argument is not kept.
   */
  public StatusResult(int statusCode, String label, Object unused) {
    this.statusCode = statusCode;
    this.label = label;
  }
}
