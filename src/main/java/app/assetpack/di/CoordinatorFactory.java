package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the coordinator from the module, clock and repository. */
public final class CoordinatorFactory extends PartsFactory {
    public CoordinatorFactory(Provider module, Provider clock, Provider repository) {
        // Parts go in order: module, clock, then repository.
        super(module, clock, repository);
    }
}
