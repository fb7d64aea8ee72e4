package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the repository from its executor, settings and dispatcher. Nothing reads further into it
 * than its parts, so the product is the list of them.
 */
public final class RepositoryFactory implements Provider {
    public final Provider executor;
    public final Provider settings;
    public final Provider dispatcher;

    public RepositoryFactory(Provider executor, Provider settings, Provider dispatcher) {
        this.executor = executor;
        this.settings = settings;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        return Arrays.asList(executor.get(), settings.get(), dispatcher.get());
    }
}
