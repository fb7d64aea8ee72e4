package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the loader from its executor. Nothing reads further into it than its parts, so the
 * product is the list of them.
 */
public final class LoaderFactory implements Provider {
    public final Provider executor;

    public LoaderFactory(Provider executor) {
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return Arrays.asList(executor.get());
    }
}
