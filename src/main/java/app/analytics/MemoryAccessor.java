/*
 * Abstract base that keeps an Unsafe and declares raw field access by object and byte offset: a
 * put for bytes, and get/put pairs for boolean, float and double.
 */
package app.analytics;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
    public final Unsafe unsafe;
    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);
    public abstract boolean getBoolean(Object target, long offset);
    public abstract void putBoolean(Object target, long offset, boolean value);
    public abstract float getFloat(Object target, long offset);
    public abstract void putFloat(Object target, long offset, float value);
    public abstract double getDouble(Object target, long offset);
    public abstract void putDouble(Object target, long offset, double value);
}
