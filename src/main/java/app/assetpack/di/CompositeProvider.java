package app.assetpack.di;

import inject.Provider;
import inject.ProviderUtil;
import inject.Value;

/**
 * Builds a new CompositeStep on every get(); it does not cache, and AssetPackComponent wraps it
 * with ProviderUtil.wrap.
 */
public final class CompositeProvider implements Provider {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public CompositeProvider(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // The first and third values are cast to PackExecutor and PackClock, so the providers must
        // yield those types or get() throws ClassCastException.
        Object firstValue = firstProvider.get();
        // The second and fourth values pass through ProviderUtil.get as a Value, not as a resolved
        // object.
        Value secondValue = ProviderUtil.get(secondProvider);
        Object thirdValue = thirdProvider.get();
        Value fourthValue = ProviderUtil.get(fourthProvider);
        return new CompositeStep((PackExecutor) firstValue, secondValue, (PackClock) thirdValue, fourthValue);
    }
}
