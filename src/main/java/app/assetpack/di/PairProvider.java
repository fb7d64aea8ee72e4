package app.assetpack.di;

import inject.Provider;
import inject.ProviderUtil;
import inject.Value;

/**
 * Creates a new PairStep per call; the second provider reaches the step as a Value from
 * ProviderUtil.get.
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
        Value secondValue = ProviderUtil.get(secondProvider);
        return new PairStep((PackExecutor) firstValue, secondValue);
    }
}
