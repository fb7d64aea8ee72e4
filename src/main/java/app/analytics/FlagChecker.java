package app.analytics;

import com.google.android.gms.internal.measurement.zzeq;
import com.google.android.gms.internal.measurement.zzlf;

// Shared zzlf implementation.
public final class FlagChecker implements zzlf {
  public static final zzlf instance = new FlagChecker();

  // Accepts a value when zzeq maps it to a non-zero result.
  @Override
  public final boolean ʼ(int flag) {
    // Returns false only when zzeq maps the flag to zero; any other result, including negative, is
    // accepted.
    return zzeq.ʻ(flag) != 0;
  }
}
