package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds a new CompositeStep on every get(); it does not cache, and AssetPackComponent wraps it
 * with DoubleCheck.provider.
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
        // The second and fourth values pass through DoubleCheck.lazy as a Lazy, not as a resolved
        // object.
        Lazy secondValue = DoubleCheck.lazy(secondProvider);
        Object thirdValue = thirdProvider.get();
        Lazy fourthValue = DoubleCheck.lazy(fourthProvider);
        return new CompositeStep((PackExecutor) firstValue, secondValue, (PackClock) thirdValue, fourthValue);
    }
}
