package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the session from the module, coordinator and fetcher. */
public final class SessionFactory extends PartsFactory {
    public SessionFactory(Provider module, Provider coordinator, Provider fetcher) {
        // Parts go in order: module, coordinator, then fetcher.
        super(module, coordinator, fetcher);
    }
}
