package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the repository from its executor, settings and dispatcher. */
public final class RepositoryFactory extends PartsFactory {
    public RepositoryFactory(Provider executor, Provider settings, Provider dispatcher) {
        // Parts go in order: executor, settings, then dispatcher.
        super(executor, settings, dispatcher);
    }
}
