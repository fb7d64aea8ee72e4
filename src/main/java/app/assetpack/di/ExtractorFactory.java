package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the extractor; the session is taken lazily, which breaks the session-fetcher-extractor cycle. */
public final class ExtractorFactory extends PartsFactory {
    public ExtractorFactory(
            Provider module,
            Provider composite,
            Provider taskRunner,
            Provider session,
            Provider clock,
            Provider id,
            Provider stateStore,
            Provider buffer,
            Provider repository) {
        // Only a session provider that is a DelegateFactory is taken lazily; the rest resolve at
        // once.
        super(module, composite, taskRunner, session, clock, id, stateStore, buffer, repository);
    }
}
