/*
 * Forwards seven providers to PartsFactory, whose get lists their values in argument order. A
 * DelegateFactory part is wrapped lazily instead of resolved.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the fetcher; the extractor is taken lazily. */
public final class FetcherFactory extends PartsFactory {
    public FetcherFactory(
            Provider config,
            Provider extractor,
            Provider clock,
            Provider module,
            Provider settings,
            Provider stateStore,
            Provider repository) {
        super(config, extractor, clock, module, settings, stateStore, repository);
    }
}
