package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the verifier; the session and extractor are taken lazily. */
public final class VerifierFactory extends PartsFactory {
    public VerifierFactory(
            Provider executor,
            Provider session,
            Provider extractor,
            Provider clock,
            Provider repository) {
        // PartsFactory takes these five providers by position, so keep this order.
        super(executor, session, extractor, clock, repository);
    }
}
