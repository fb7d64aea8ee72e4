package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the loader from its executor. */
public final class LoaderFactory extends PartsFactory {
    public LoaderFactory(Provider executor) {
        // The executor is the only part.
        super(executor);
    }
}
