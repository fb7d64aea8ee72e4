/*
 * Builder for a StatusResult: the label is optional, but the build method ʽ throws
 * IllegalStateException unless ʼ has set a status code. initFlags records whether the code was
 * set, since the int field alone cannot show it.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzfnm;
import com.google.android.gms.internal.ads.zzfnn;

public final class StatusResultBuilder extends zzfnm {
  public int statusCode;
  public String label;
  public byte initFlags;

  @Override
  public final zzfnm ʻ(String label) {
    this.label = label;
    return this;
  }

  @Override
  public final zzfnm ʼ(int statusCode) {
    this.statusCode = statusCode;
    this.initFlags = 1;
    return this;
  }

  @Override
  public final zzfnn ʽ() {
    if (this.initFlags != 1) {
      throw new IllegalStateException("Missing required properties: statusCode");
    }
    return new StatusResult(this.statusCode, this.label, null);
  }
}
