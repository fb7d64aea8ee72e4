package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the handler from its executor. */
public final class HandlerFactory extends PartsFactory {
    public HandlerFactory(Provider executor) {
        // The executor is the only part.
        super(executor);
    }
}
