package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the client; the session and extractor are taken lazily. Nothing reads further into it
 * than its parts, so the product is the list of them.
 */
public final class ClientFactory implements Provider {
    public final Provider executor;
    public final Provider session;
    public final Provider extractor;
    public final Provider recorder;
    public final Provider composite;
    public final Provider clock;
    public final Provider id;
    public final Provider stateStore;
    public final Provider dispatcher;
    public final Provider repository;

    public ClientFactory(
            Provider executor,
            Provider session,
            Provider extractor,
            Provider recorder,
            Provider composite,
            Provider clock,
            Provider id,
            Provider stateStore,
            Provider dispatcher,
            Provider repository) {
        this.executor = executor;
        this.session = session;
        this.extractor = extractor;
        this.recorder = recorder;
        this.composite = composite;
        this.clock = clock;
        this.id = id;
        this.stateStore = stateStore;
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                executor.get(),
                DoubleCheck.lazy(session),
                DoubleCheck.lazy(extractor),
                recorder.get(),
                composite.get(),
                clock.get(),
                id.get(),
                stateStore.get(),
                dispatcher.get(),
                repository.get());
    }
}
