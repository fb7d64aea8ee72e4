package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Creates a new PairStep per call; the second provider reaches the step as a Lazy from
 * DoubleCheck.lazy.
 */
public final class PairProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public PairProvider(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        Object firstValue = firstProvider.get();
        Lazy secondValue = DoubleCheck.lazy(secondProvider);
        return new PairStep((PackExecutor) firstValue, secondValue);
    }
}
