/*
 * Wraps a whole byte array as a byte string with offset 0, so both indexed reads go straight to
 * bytes[index] and the size is the array length.
 */
package app.analytics;

/**
 * Byte string over a whole array, starting at index 0.
 */
public class ByteArrayBase extends AbstractByteString {
    public final byte[] bytes;

    public ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte ʽ(int index) {
        return this.bytes[index];
    }

    @Override
    public byte ʿ(int index) {
        return this.bytes[index];
    }

    @Override
    public int ˈ() {
        return this.bytes.length;
    }

    /**
     * This is always 0, so index i maps to bytes[i] with no shift.
     */
    public int getOffset() {
        return 0;
    }
}
