/*
 * Hands out one shared BufferFactory, created at class initialization.
 */
package app.assetpack.di;

public abstract class InstanceHolder {

    public static final BufferFactory INSTANCE = new BufferFactory();

    public static BufferFactory getInstance() {
        return INSTANCE;
    }
}
