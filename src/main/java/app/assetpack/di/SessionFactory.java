package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the session from the module, coordinator and fetcher. Nothing reads further into it than
 * its parts, so the product is the list of them.
 */
public final class SessionFactory implements Provider {
    public final Provider module;
    public final Provider coordinator;
    public final Provider fetcher;

    public SessionFactory(Provider module, Provider coordinator, Provider fetcher) {
        this.module = module;
        this.coordinator = coordinator;
        this.fetcher = fetcher;
    }

    @Override
    public final Object get() {
        return Arrays.asList(module.get(), coordinator.get(), fetcher.get());
    }
}
