package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the task runner; the session is taken lazily. Nothing reads further into it than its
 * parts, so the product is the list of them.
 */
public final class TaskRunnerFactory implements Provider {
    public final Provider composite;
    public final Provider session;
    public final Provider verifier;
    public final Provider handler;
    public final Provider loader;
    public final Provider builder;
    public final Provider chunk;
    public final Provider stream;
    public final Provider merger;

    public TaskRunnerFactory(
            Provider composite,
            Provider session,
            Provider verifier,
            Provider handler,
            Provider loader,
            Provider builder,
            Provider chunk,
            Provider stream,
            Provider merger) {
        this.composite = composite;
        this.session = session;
        this.verifier = verifier;
        this.handler = handler;
        this.loader = loader;
        this.builder = builder;
        this.chunk = chunk;
        this.stream = stream;
        this.merger = merger;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                composite.get(),
                DoubleCheck.lazy(session),
                verifier.get(),
                handler.get(),
                loader.get(),
                builder.get(),
                chunk.get(),
                stream.get(),
                merger.get());
    }
}
