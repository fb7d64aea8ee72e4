package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the cache from the client and the module. */
public final class CacheFactory extends PartsFactory {
    public CacheFactory(Provider client, Provider module) {
        // Parts go in order: the client, then the module.
        super(client, module);
    }
}
