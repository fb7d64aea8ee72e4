package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the cache from the client and the module. Nothing reads further into it than its parts,
 * so the product is the list of them.
 */
public final class CacheFactory implements Provider {
    public final Provider client;
    public final Provider module;

    public CacheFactory(Provider client, Provider module) {
        this.client = client;
        this.module = module;
    }

    @Override
    public final Object get() {
        return Arrays.asList(client.get(), module.get());
    }
}
