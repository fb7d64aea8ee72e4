package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the extractor; the session is taken lazily, which breaks the session-fetcher-extractor
 * cycle. Nothing reads further into it than its parts, so the product is the list of them.
 */
public final class ExtractorFactory implements Provider {
    public final Provider module;
    public final Provider composite;
    public final Provider taskRunner;
    public final Provider session;
    public final Provider clock;
    public final Provider id;
    public final Provider stateStore;
    public final Provider buffer;
    public final Provider repository;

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
        this.module = module;
        this.composite = composite;
        this.taskRunner = taskRunner;
        this.session = session;
        this.clock = clock;
        this.id = id;
        this.stateStore = stateStore;
        this.buffer = buffer;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                module.get(),
                composite.get(),
                taskRunner.get(),
                DoubleCheck.lazy(session),
                clock.get(),
                id.get(),
                stateStore.get(),
                buffer.get(),
                repository.get());
    }
}
