/*
 * Tests ZipEntryInputStream, which reads local ZIP entries one at a time from a plain InputStream.
 * zip() builds each archive in memory from STORED entries whose size and CRC are set up front. The
 * archive is fed either whole or through trickle(), which caps each read at 8 bytes, so header and
 * data reads must loop. The tests cover reading and skipping inside entries, stopping at the
 * central directory, reporting truncation in data or in a header, and rejecting the ZIP64 size
 * marker.
 */
package app.assetpack.di;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class ZipEntryInputStreamTest {
  /**
   * The pattern (byte) (i * 7) varies from byte to byte, so a misplaced skip or read shows up as
   * mismatched content.
   */
  static final byte[] LONG = new byte[5000];
  static { for (int i = 0; i < LONG.length; i++) LONG[i] = (byte) (i * 7); }

  /**
   * Takes alternating name and byte[] arguments; STORED entries need their size and CRC set before
   * putNextEntry, or ZipOutputStream rejects them.
   */
  static byte[] zip(Object... namesAndData) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(out)) {
      for (int i = 0; i < namesAndData.length; i += 2) {
        byte[] data = (byte[]) namesAndData[i + 1];
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry((String) namesAndData[i]);
        CRC32 crc = new CRC32();
        crc.update(data);
        entry.setMethod(java.util.zip.ZipEntry.STORED);
        entry.setSize(data.length);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(data);
        zip.closeEntry();
      }
    }
    return out.toByteArray();
  }

  /** Serves at most 8 bytes a read, as a slow stream does. */
  static InputStream trickle(byte[] bytes) {
    return new FilterInputStream(new ByteArrayInputStream(bytes)) {
      @Override public int read(byte[] b, int off, int len) throws IOException {
        return super.read(b, off, Math.min(len, 8));
      }
    };
  }

  static byte[] readAll(ZipEntryInputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[1000];
    // Reads until -1, which for this stream means the end of the current entry, not of the
    // archive.
    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
    return out.toByteArray();
  }

  static String name(ZipEntry entry) { return ((ZipEntryData) entry).name; }

  @Test public void readsEachEntryUpToItsEnd() throws IOException {
    byte[] hello = "hello".getBytes(StandardCharsets.UTF_8);
    ZipEntryInputStream in = new ZipEntryInputStream(trickle(zip("a.txt", hello, "dir/b.bin", LONG, "c", hello)));

    ZipEntry a = in.getNextEntry();
    assertEquals("a.txt", name(a));
    assertEquals(5, a.getSize());
    // A zero-length read returns 0, not -1, and consumes nothing, so the following read still gets
    // 'h'.
    assertEquals(0, in.read(new byte[4], 0, 0));
    assertEquals('h', in.read());
    assertEquals("ello", new String(readAll(in), StandardCharsets.UTF_8));
    assertEquals(-1, in.read());

    assertEquals("dir/b.bin", name(in.getNextEntry()));
    // skip moves 100 bytes into the entry, so the rest read matches LONG from offset 100 to 5000.
    assertEquals(100, in.skip(100));
    assertArrayEquals(Arrays.copyOfRange(LONG, 100, LONG.length), readAll(in));

    assertEquals("c", name(in.getNextEntry()));
    assertEquals('h', in.read());
    // the rest of "c" is drained; then the central directory ends the entries
    ZipEntry end = in.getNextEntry();
    assertTrue(end.isLast());
    assertTrue(in.isLastEntry());
    // The last entry was seen, but the stream did not run out of bytes, so isReachedEnd stays
    // false.
    assertFalse(in.isReachedEnd());
    assertNull(name(in.getNextEntry()));
  }

  @Test public void reportsTruncationInDataAndInHeader() throws IOException {
    byte[] bytes = zip("a", "hi".getBytes(StandardCharsets.UTF_8), "b", LONG);
    // This is where b's data starts: a's 30-byte local header, its 1-byte name and 2 data bytes,
    // then b's 30-byte header and 1-byte name, 64 in all; the cut at 364 leaves 300 of b's 5000
    // bytes.
    int bData = 30 + 1 + 2 + 30 + 1;
    ZipEntryInputStream in = new ZipEntryInputStream(new ByteArrayInputStream(Arrays.copyOf(bytes, bData + 300)));
    assertEquals("a", name(in.getNextEntry()));
    ZipEntry b = in.getNextEntry();
    assertEquals(LONG.length, b.getSize());
    // Only the 300 bytes present come back, and the early end of input sets isReachedEnd.
    assertArrayEquals(Arrays.copyOf(LONG, 300), readAll(in));
    assertTrue(in.isReachedEnd());
    assertEquals(-1, in.getNextEntry().getSize());

    in = new ZipEntryInputStream(new ByteArrayInputStream(Arrays.copyOf(bytes, 20)));
    ZipEntry cut = in.getNextEntry();
    assertNull(name(cut));
    assertEquals(-1, cut.getSize());
    assertTrue(in.isReachedEnd());
  }

  @Test public void refusesZip64Sizes() throws IOException {
    byte[] bytes = zip("a", new byte[1]);
    // Bytes 18 to 21 are the local header's compressed-size field; filling them with 0xFF gives
    // the ZIP64 marker, which the stream refuses with a ZipException.
    Arrays.fill(bytes, 18, 22, (byte) 0xFF);
    try {
      new ZipEntryInputStream(new ByteArrayInputStream(bytes)).getNextEntry();
      fail();
    } catch (ZipException expected) {
      assertEquals("Files bigger than 4GiB are not supported.", expected.getMessage());
    }
  }
}
