package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the merger from its parts. Nothing reads further into it than its parts, so the product
 * is the list of them.
 */
public final class MergerFactory implements Provider {
    public final Provider composite;
    public final Provider executor;
    public final Provider sink;
    public final Provider dispatcher;

    public MergerFactory(
            Provider composite,
            Provider executor,
            Provider sink,
            Provider dispatcher) {
        this.composite = composite;
        this.executor = executor;
        this.sink = sink;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        return Arrays.asList(composite.get(), executor.get(), sink.get(), dispatcher.get());
    }
}
