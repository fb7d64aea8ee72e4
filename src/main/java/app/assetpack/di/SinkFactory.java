package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the sink; the session is taken lazily. */
public final class SinkFactory extends PartsFactory {
    public SinkFactory(Provider session) {
        // The session is lazy only when its provider is a DelegateFactory.
        super(session);
    }
}
