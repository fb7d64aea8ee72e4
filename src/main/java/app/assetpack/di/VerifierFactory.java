package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the verifier; the session and extractor are taken lazily. Nothing reads further into it
 * than its parts, so the product is the list of them.
 */
public final class VerifierFactory implements Provider {
    public final Provider executor;
    public final Provider session;
    public final Provider extractor;
    public final Provider clock;
    public final Provider repository;

    public VerifierFactory(
            Provider executor,
            Provider session,
            Provider extractor,
            Provider clock,
            Provider repository) {
        this.executor = executor;
        this.session = session;
        this.extractor = extractor;
        this.clock = clock;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return Arrays.asList(
                executor.get(),
                DoubleCheck.lazy(session),
                DoubleCheck.lazy(extractor),
                clock.get(),
                repository.get());
    }
}
