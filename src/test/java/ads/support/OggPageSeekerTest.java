/*
 * Runs OggPageSeeker over a generated stream of 40 equal Ogg pages. Reading from the stream's end
 * must set totalLength to the last page's granule before a seek map exists. A seek must then move
 * forward through the stream until it returns a negative result tied to the granule of the page
 * before the target. A stream of zeros, with no page at all, must fail with an IOException. Each
 * read gets a fresh input placed at the position the seeker returned.
 */
package ads.support;

import static org.junit.Assert.*;

import androidx.media3.common.C;
import com.google.android.gms.internal.ads.zzaam;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public class OggPageSeekerTest {
  static final int PAGES = 40;
  static final int BODY = 4000;
  /**
   * 27 + 16 + 4000 = 4043 bytes per page, so the 40 pages make 161720 bytes.
   */
  static final int PAGE = 27 + 16 + BODY; // 16 lacing values: 15 of 255 and one of 175
  static final byte[] STREAM = stream();

  // Ogg pages whose granules are 10000, 20000, ... 400000; the last one ends the stream.
  static byte[] stream() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int k = 1; k <= PAGES; k++) {
      out.writeBytes("OggS".getBytes());
      out.write(0);
      // Header type flag: 2 marks the first page (beginning of stream), 4 the last (end of
      // stream), 0 the rest.
      out.write(k == 1 ? 2 : k == PAGES ? 4 : 0);
      long granule = k * 10000L;
      for (int i = 0; i < 8; i++) {
        // The granule is written little-endian, low byte first, as the Ogg page header stores it.
        out.write((int) (granule >>> (8 * i)));
      }
      out.writeBytes(new byte[12]); // serial number, sequence number, checksum
      out.write(16);
      for (int i = 0; i < 15; i++) {
        out.write(255);
      }
      // 4000 − 15 × 255 = 175; a lacing value below 255 ends the packet on this page.
      out.write(BODY - 15 * 255);
      out.writeBytes(new byte[BODY]);
    }
    return out.toByteArray();
  }

  // The input the player hands the seeker after moving to a position.
  static zzaam input(byte[] data, long position) {
    // A one-element array lets the lambda advance the read position; reads past the array end
    // report end of input.
    int[] next = {(int) position};
    return new zzaam((buffer, offset, length) -> {
      if (next[0] >= data.length) {
        return C.RESULT_END_OF_INPUT;
      }
      int count = Math.min(length, data.length - next[0]);
      System.arraycopy(data, next[0], buffer, offset, count);
      next[0] += count;
      return count;
    }, position, data.length);
  }

  @Test
  public void readsTheTotalLengthFromTheLastPagesThenFindsTheTargetGranulesPage() throws Exception {
    assertEquals(PAGES * PAGE, STREAM.length);
    OggPageSeeker seeker = new OggPageSeeker(null, 0, STREAM.length, PAGE, 10000, false);
    assertNull(seeker.getSeekMap());
    long tail = seeker.findPosition(input(STREAM, 0));
    // A second read, at the tail position, returns 0 and sets totalLength to 40 × 10000 = 400000.
    assertEquals(STREAM.length - 65307, tail);
    assertEquals(0, seeker.findPosition(input(STREAM, tail)));
    assertEquals(400000, seeker.totalLength);
    assertNotNull(seeker.getSeekMap());

    // 255000 lies in page 26 (after 250000); a target past the end is clamped into the last page.
    long[][] cases = {{255000, 25, 250000}, {1_000_000, 39, 390000}};
    for (long[] c : cases) {
      seeker.startSeek(c[0]);
      long position = 0;
      zzaam in;
      long result;
      int reads = 0;
      // Each returned position must lie strictly after the previous one and inside the stream.
      while ((result = seeker.findPosition(in = input(STREAM, position))) >= 0) {
        assertTrue(result > position && result < STREAM.length);
        position = result;
        reads++;
      }
      assertTrue("bisected before scanning", reads > 0);
      // For target 255000 the result is −(250000 + 2) = −250002, built from the granule of the
      // page before the target's page.
      assertEquals(-(c[2] + 2), result);
      assertEquals(c[1] * PAGE, in.ʼ());
    }
  }

  @Test
  public void aStreamWithoutPagesFailsTheSeek() throws Exception {
    byte[] noPages = new byte[1000];
    // 1000 zero bytes hold no "OggS" capture pattern, so the search has no page to find.
    OggPageSeeker seeker = new OggPageSeeker(null, 0, noPages.length, 0, 10000, true);
    seeker.startSeek(5000);
    try {
      seeker.findPosition(input(noPages, 0));
      fail();
    } catch (IOException expected) {
      assertEquals("No ogg page can be found.", expected.getMessage());
    }
  }
}
