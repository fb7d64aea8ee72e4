package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the handler from its executor. Nothing reads further into it than its parts, so the
 * product is the list of them.
 */
public final class HandlerFactory implements Provider {
    public final Provider executor;

    public HandlerFactory(Provider executor) {
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return Arrays.asList(executor.get());
    }
}
