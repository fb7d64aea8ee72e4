package app.assetpack.di;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipException;

/**
 * Reads consecutive local entries of a zip stream, limiting each entry's data reads to its
 * declared size so the next header can follow.
 */
public final class ZipEntryInputStream extends FilterInputStream {

    public final ZipHeaderReader headerReader;

    public byte[] buffer;
    public long remaining;
    public boolean reachedEnd;
    public boolean lastEntry;

    public ZipEntryInputStream(InputStream inputStream) {
        super(inputStream);
        this.headerReader = new ZipHeaderReader();
        this.buffer = new byte[4 * 1024];
        reachedEnd = false;
        lastEntry = false;
    }

    @Override
    public final int read(byte[] buf) throws IOException {
        return this.read(buf, 0, buf.length);
    }

    public final long getRemaining() {
        return remaining;
    }

    /**
     * Returns an entry with null name and -1 sizes once the stream ended or the last entry was
     * seen, and on every call after that.
     */
    public final ZipEntry getNextEntry() throws IOException {
        // Unread data of the current entry is drained first, or the next header would be read from
        // inside it.
        if (remaining > 0) {
            while (read(buffer, 0, buffer.length) != -1) {
            }
        }

        if (reachedEnd || lastEntry) {
            return new ZipEntryData(null, -1, -1, false, false, null);
        }

        // Read the fixed-size part of the header first.
        boolean fullHeaderRead = fillBuffer(30);
        if (!fullHeaderRead) {
            // If we reached the end, the next entry will be empty
            reachedEnd = true;
            return headerReader.readEntry();
        }
        ZipEntry entry = headerReader.readEntry();
        if (entry.isLast()) {
            lastEntry = true;
            return entry;
        }

        // 0xFFFFFFFF is 4294967295, the largest value the 32-bit field holds.
        if (entry.getSize() == (1L << 32) - 1) {
            // A size of 0xFFFFFFFF means the entry is larger than the size field can hold.
            throw new ZipException("Files bigger than 4GiB are not supported.");
        }

        // Read the rest of the header, growing the buffer if it is too small.
        int remainingHeaderSize = headerReader.length() - 30;
        // Doubles the 4096-byte buffer until it fits, e.g. a 10000-byte remainder grows it to
        // 16384.
        if (remainingHeaderSize > buffer.length) {
            int newSize = buffer.length;
            while (true) {
                newSize += newSize;
                if (newSize >= remainingHeaderSize) break;
            }
            // Expand the buffer
            buffer = Arrays.copyOf(buffer, newSize);
        }

        boolean remainingHeaderRead = fillBuffer(remainingHeaderSize);
        if (!remainingHeaderRead) {
            // If we reached the end, the next entry will be empty
            reachedEnd = true;
            return headerReader.readEntry();
        }

        // Reset the counter
        entry = headerReader.readEntry();
        // Later read calls return at most this many bytes and then -1 until the next entry.
        remaining = entry.getSize();

        return entry;
    }

    public final boolean isLastEntry() {
        return lastEntry;
    }

    public final boolean isReachedEnd() {
        return reachedEnd;
    }

    /**
     * Treats end of stream as zero bytes so callers can add counts without checking for -1.
     */
    public final int readSafely(byte[] buffer, int bufferOffset, int maxLength) throws IOException {
        // End of stream (-1) counts as zero bytes read.
        return Math.max(0, super.read(buffer, bufferOffset, maxLength));
    }

    /**
     * Reads until length bytes are in; a stream that ends first counts as truncated, and the
     * header then holds only what arrived.
     */
    public final boolean fillBuffer(int length) throws IOException {
        int filled = 0;
        int read;
        while (filled < length && (read = readSafely(buffer, filled, length - filled)) > 0) {
            filled += read;
        }
        headerReader.setBuffer(buffer, 0, filled);
        return filled == length;
    }

    @Override
    public final int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) > 0 ? one[0] & 0xFF : -1;
    }

    @Override
    public final long skip(long n) throws IOException {
        long left = n;
        int read;
        while (left > 0 && (read = read(buffer, 0, (int) Math.min(left, buffer.length))) > 0) {
            left -= read;
        }
        return n - left;
    }

    @Override
    public final int available() throws IOException {
        return (int) Math.min(remaining, super.available());
    }

    @Override
    public final int read(byte[] buf, int byteOffset, int byteCount) throws IOException {
        if (byteCount == 0) return 0;
        // A read that gets no bytes before the entry's end marks the stream as ended (truncated),
        // so a short stream stops entry reading instead of looping.
        if (remaining > 0 && !reachedEnd) {
            int read = readSafely(buf, byteOffset, (int) Math.min(remaining, byteCount));
            remaining -= read;
            if (read == 0) reachedEnd = true;
            return read;
        }
        return -1;
    }
}
