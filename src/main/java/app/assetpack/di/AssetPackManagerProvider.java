/*
 * Builds a new AssetPackManagerImpl on each get() call. The delegate is wrapped in a Lazy, so it
 * is resolved at most once per instance, on first use.
 */
package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AssetPackManagerProvider implements Provider {

    public final Provider delegate;

    public AssetPackManagerProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Lazy stateManager = DoubleCheck.lazy(delegate);
        return new AssetPackManagerImpl(stateManager);
    }
}
