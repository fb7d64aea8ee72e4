package ads.support;

import com.google.android.gms.internal.ads.zzgkj;
import com.google.android.gms.internal.ads.zzglq;

/**
 * Maps enum ordinals to dense case numbers starting at 1; 0 means a constant with no case.
 */
public abstract class SwitchMaps {
  public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzgkj =
      new int[zzgkj.values().length];
  public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzglq;

  static {
    // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of failing
    // class setup.
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzgkj[zzgkj.SYMMETRIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzgkj[zzgkj.ASYMMETRIC_PRIVATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$google$android$gms$internal$ads$zzglq = new int[zzglq.values().length];
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzglq[zzglq.TINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzglq[zzglq.LEGACY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzglq[zzglq.RAW.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$gms$internal$ads$zzglq[zzglq.CRUNCHY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
