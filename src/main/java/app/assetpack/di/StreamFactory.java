package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the stream; the session is taken lazily. Nothing reads further into it than its parts, so
 * the product is the list of them.
 */
public final class StreamFactory implements Provider {
    public final Provider executor;
    public final Provider session;
    public final Provider composite;
    public final Provider stateStore;
    public final Provider clock;

    public StreamFactory(
            Provider executor,
            Provider session,
            Provider composite,
            Provider stateStore,
            Provider clock) {
        this.executor = executor;
        this.session = session;
        this.composite = composite;
        this.stateStore = stateStore;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                executor.get(),
                DoubleCheck.lazy(session),
                composite.get(),
                stateStore.get(),
                clock.get());
    }
}
