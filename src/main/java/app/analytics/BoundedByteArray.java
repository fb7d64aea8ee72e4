/*
 * Wraps a byte array and exposes its first limit bytes: ʽ reads with a bounds check, ʿ reads
 * without one, ˈ() returns limit and the offset is fixed at zero.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzka;

public final class BoundedByteArray extends ByteArrayBase {
    public final int limit;

    public BoundedByteArray(byte[] bytes, int offset, int limit) {
        super(bytes);
        zzka.ـ(0, limit, bytes.length);
        this.limit = limit;
    }

    @Override
    public final byte ʽ(int index) {
        final int limit = this.limit;
        // Negative if index < 0 or index >= limit.
        if (((limit - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + limit);
        }
        return this.bytes[index];
    }

    @Override
    public final byte ʿ(int n) {
        return this.bytes[n];
    }

    @Override
    public final int ˈ() {
        return this.limit;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
