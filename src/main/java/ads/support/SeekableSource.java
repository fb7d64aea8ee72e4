package ads.support;

import com.google.android.gms.internal.ads.zzaax;
import com.google.android.gms.internal.ads.zzabv;

import java.io.IOException;

/**
 * Seeker over a stream: findPosition returns the next position to read from, or a value below -1
 * once the seek is done.
 */
public interface SeekableSource {
  zzabv getSeekMap();

  long findPosition(zzaax input) throws IOException;

  /**
   * The target time is in microseconds; findPosition then reports progress toward it.
   */
  void startSeek(long timeUs);
}
