package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Creates a new PairStep per call; the session provider reaches the step as a Lazy from
 * DoubleCheck.lazy.
 */
public final class PairProvider implements Provider {
    public final Provider executorProvider;
    public final Provider sessionProvider;

    public PairProvider(Provider executorProvider, Provider sessionProvider) {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Object executor = executorProvider.get();
        Lazy session = DoubleCheck.lazy(sessionProvider);
        return new PairStep((PackExecutor) executor, session);
    }
}
