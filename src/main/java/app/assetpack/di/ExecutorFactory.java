package app.assetpack.di;

import dagger.internal.Provider;

/**
 * Builds the pack executor; it takes nothing yet from the module and settings it is given.
 */
public final class ExecutorFactory implements Provider {
    public final Provider module;
    public final Provider settings;

    public ExecutorFactory(Provider module, Provider settings) {
        this.module = module;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Each get returns a new executor; the module and settings providers are never asked.
        return new PackExecutor();
    }
}
