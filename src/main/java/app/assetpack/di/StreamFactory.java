package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the stream; the session is taken lazily. */
public final class StreamFactory extends PartsFactory {
    public StreamFactory(
            Provider executor,
            Provider session,
            Provider composite,
            Provider stateStore,
            Provider clock) {
        // PartsFactory takes these providers by position, so this order must match the one it
        // expects.
        super(executor, session, composite, stateStore, clock);
    }
}
