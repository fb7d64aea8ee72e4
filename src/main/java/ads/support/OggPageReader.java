package ads.support;

import com.google.android.gms.internal.ads.zzaax;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads an Ogg page header at the input's peek position: the "OggS" capture pattern, a 27-byte
 * header and the segment table.
 */
public final class OggPageReader {
  public static final int HEADER_SIZE = 27;

  public int typeFlags;
  public long granule;
  public int headerSize;
  public int bodySize;

  /**
   * 255 bytes holds the largest segment table, whose count is one byte, and the 27-byte header.
   */
  private final byte[] scratch = new byte[255];

  public void reset() {
    typeFlags = 0;
    granule = 0;
    headerSize = 0;
    bodySize = 0;
  }

  /**
   * Skips to the next capture pattern before the limit (-1 for none). Returns false when none is
   * found before the limit or the end of the input.
   */
  public boolean skipToNextPage(zzaax in, long limit) throws IOException {
    in.zzj();
    // With a limit, a pattern is only tried when all 4 of its bytes end before the limit.
    while ((limit == -1 || in.ʼ() + 4 < limit) && peek(in, 4)) {
      in.zzj();
      if (isCapturePattern()) {
        return true;
      }
      // Moves on by one byte, so a pattern at any offset is found.
      in.ˈ(1, false);
    }
    return false;
  }

  /**
   * Reads the page header at the peek position. A missing or bad header returns false when quiet,
   * else throws.
   */
  public boolean readHeader(zzaax in, boolean quiet) throws IOException {
    // Cleared first, so a failed read leaves all fields at zero.
    reset();
    // Byte 4 is the stream structure version, which must be 0.
    if (!peek(in, HEADER_SIZE) || !isCapturePattern() || scratch[4] != 0) {
      if (quiet) {
        return false;
      }
      throw new IOException("No Ogg page header at the read position");
    }
    typeFlags = scratch[5] & 0xFF;
    // The granule is 8 little-endian bytes at 6 to 13; byte 6 = 1, rest 0 gives 1.
    for (int i = 13; i >= 6; i--) {
      granule = (granule << 8) | (scratch[i] & 0xFF);
    }
    int segments = scratch[26] & 0xFF;
    // For example, 3 segments give a header size of 30.
    headerSize = HEADER_SIZE + segments;
    // The segment table is peeked into scratch from index 0, over the header bytes already read.
    if (!peek(in, segments)) {
      if (quiet) {
        return false;
      }
      throw new EOFException();
    }
    for (int i = 0; i < segments; i++) {
      // The body is the sum of the segment lengths: 255, 255 and 10 give 520.
      bodySize += scratch[i] & 0xFF;
    }
    return true;
  }

  private boolean isCapturePattern() {
    return scratch[0] == 'O' && scratch[1] == 'g' && scratch[2] == 'g' && scratch[3] == 'S';
  }

  // Peeks the next bytes into scratch; false when the input ends first.
  private boolean peek(zzaax in, int length) throws IOException {
    try {
      return in.peekFully(scratch, 0, length, true);
    } catch (EOFException e) {
      return false;
    }
  }
}
