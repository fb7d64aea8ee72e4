package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the coordinator from the module, clock and repository. Nothing reads further into it than
 * its parts, so the product is the list of them.
 */
public final class CoordinatorFactory implements Provider {
    public final Provider module;
    public final Provider clock;
    public final Provider repository;

    public CoordinatorFactory(Provider module, Provider clock, Provider repository) {
        this.module = module;
        this.clock = clock;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(module.get(), clock.get(), repository.get());
    }
}
