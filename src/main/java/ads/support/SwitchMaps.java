/*
 * Maps the ordinals of zzgkj and zzglq constants to case numbers counting from 1, in declaration
 * order of the statements below. Each entry is filled in its own try block, so a constant missing
 * at run time (NoSuchFieldError) leaves its slot at 0 instead of failing class initialization.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzgkj;
import com.google.android.gms.internal.ads.zzglq;

public abstract class SwitchMaps {
  public static final int[] ZZGKJ_SWITCH_MAP = new int[zzgkj.values().length];
  public static final int[] ZZGLQ_SWITCH_MAP;

  static {
    try {
      ZZGKJ_SWITCH_MAP[zzgkj.SYMMETRIC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ZZGKJ_SWITCH_MAP[zzgkj.ASYMMETRIC_PRIVATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    ZZGLQ_SWITCH_MAP = new int[zzglq.values().length];
    try {
      ZZGLQ_SWITCH_MAP[zzglq.TINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ZZGLQ_SWITCH_MAP[zzglq.LEGACY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ZZGLQ_SWITCH_MAP[zzglq.RAW.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ZZGLQ_SWITCH_MAP[zzglq.CRUNCHY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
