package ads.support;

import com.google.android.gms.internal.ads.zzabv;

/**
 * Seek map over an Ogg page seeker whose total length is known.
 */
public final class OggSeekMap implements zzabv {
  public final OggPageSeeker seeker;

  /**
   * The second argument is not kept.
   */
  public OggSeekMap(OggPageSeeker seeker, Object unused) {
    this.seeker = seeker;
  }
}
