package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the scope from the module. */
public final class ScopeFactory extends PartsFactory {
    public ScopeFactory(Provider module) {
        // The module is the only part.
        super(module);
    }
}
