// Stand-in for the measurement byte string base (not served by any registry).
package com.google.android.gms.internal.measurement;

public abstract class zzka {
    protected zzka() {
    }

    /** Checks that start..end lies within a sequence of the given length and returns its size. */
    public static int ـ(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException("Range " + start + ".." + end + " outside length " + length);
        }
        return end - start;
    }

    /** The byte at the index. */
    public abstract byte ʽ(int index);

    /** The byte at the index, for callers that checked it. */
    public abstract byte ʿ(int index);

    /** Size. */
    public abstract int ˈ();
}
