package app.assetpack.di;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads a zip local entry header in two steps: first its 30 fixed bytes, then the name and extra
 * field that follow them. Input too short for a step gives an entry with no name and -1 sizes.
 */
public final class ZipHeaderReader {
    public static final int SIGNATURE = 0x04034b50;

    /**
     * Starts empty, so readEntry before any setBuffer gives the no-entry result instead of
     * failing.
     */
    private byte[] data = new byte[0];
    private boolean fixedPartRead;
    private long size;
    private long uncompressedSize;
    private boolean compressed;
    private int nameLength;
    private int extraLength;

    public final void setBuffer(byte[] buffer, int offset, int length) {
        // A copy, so later reuse of the caller's buffer cannot change a header mid-read.
        data = Arrays.copyOfRange(buffer, offset, offset + length);
    }

    public final ZipEntry readEntry() {
        // Calls alternate: the first reads the 30 fixed bytes and returns the sizes without a
        // name, and the next reads the name and extra field from the following buffer.
        if (!fixedPartRead) {
            if (data.length < 30) {
                return new ZipEntryData(null, -1, -1, false, false, null);
            }
            if (uint32(0) != SIGNATURE) {
                return new ZipEntryData(null, -1, -1, true, false, null);
            }
            // Offset 8 holds the compression method; anything other than 0 (stored) counts as
            // compressed.
            compressed = uint16(8) != 0;
            // The compressed size is the count of data bytes after the header; it is kept as a
            // long so values at or above 2^31 stay positive.
            size = uint32(18);
            uncompressedSize = uint32(22);
            nameLength = uint16(26);
            extraLength = uint16(28);
            fixedPartRead = true;
            return new ZipEntryData(null, size, uncompressedSize, false, compressed, null);
        }
        // Reset before the length check, so even a too-short second buffer makes the next call
        // start again with a fixed part.
        fixedPartRead = false;
        // Both lengths are at most 65535, so the sum cannot overflow an int.
        if (data.length < nameLength + extraLength) {
            return new ZipEntryData(null, -1, -1, false, false, null);
        }
        String name = new String(data, 0, nameLength, StandardCharsets.UTF_8);
        // The extra field begins right after the name.
        byte[] extra = Arrays.copyOfRange(data, nameLength, nameLength + extraLength);
        return new ZipEntryData(name, size, uncompressedSize, false, compressed, extra);
    }

    /** The whole header's length, once its fixed part is read. */
    public final int length() {
        return 30 + nameLength + extraLength;
    }

    private int uint16(int at) {
        // Little-endian, as zip stores every field: the bytes 0x34, 0x12 give 0x1234.
        return (data[at] & 0xFF) | (data[at + 1] & 0xFF) << 8;
    }

    private long uint32(int at) {
        // The long cast comes before the shift, so a high bit of 1 cannot turn the value negative.
        return uint16(at) | (long) uint16(at + 2) << 16;
    }
}
