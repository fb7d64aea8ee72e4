package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the fetcher; the extractor is taken lazily. Nothing reads further into it than its parts,
 * so the product is the list of them.
 */
public final class FetcherFactory implements Provider {
    public final Provider interceptor;
    public final Provider extractor;
    public final Provider clock;
    public final Provider module;
    public final Provider settings;
    public final Provider stateStore;
    public final Provider repository;

    public FetcherFactory(
            Provider interceptor,
            Provider extractor,
            Provider clock,
            Provider module,
            Provider settings,
            Provider stateStore,
            Provider repository) {
        this.interceptor = interceptor;
        this.extractor = extractor;
        this.clock = clock;
        this.module = module;
        this.settings = settings;
        this.stateStore = stateStore;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                interceptor.get(),
                DoubleCheck.lazy(extractor),
                clock.get(),
                module.get(),
                settings.get(),
                stateStore.get(),
                repository.get());
    }
}
