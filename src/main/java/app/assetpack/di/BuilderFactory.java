package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the builder; the session is taken lazily. Nothing reads further into it than its parts,
 * so the product is the list of them.
 */
public final class BuilderFactory implements Provider {
    public final Provider executor;
    public final Provider session;
    public final Provider composite;
    public final Provider stateStore;
    public final Provider clock;
    public final Provider dispatcher;
    public final Provider repository;

    public BuilderFactory(
            Provider executor,
            Provider session,
            Provider composite,
            Provider stateStore,
            Provider clock,
            Provider dispatcher,
            Provider repository) {
        this.executor = executor;
        this.session = session;
        this.composite = composite;
        this.stateStore = stateStore;
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                executor.get(),
                DoubleCheck.lazy(session),
                composite.get(),
                stateStore.get(),
                clock.get(),
                dispatcher.get(),
                repository.get());
    }
}
