package app.assetpack.di;

import dagger.internal.Provider;

/**
 * Provides a copy buffer for the extractor.
 */
public final class BufferFactory implements Provider {

    @Override
    public final Object get() {
        // A new 4 KiB buffer on each get, so callers never share one.
        return new byte[4 * 1024];
    }
}
