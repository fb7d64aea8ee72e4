package app.assetpack.di;

import common.Lazy;
import common.Providers;
import common.Supplier;

/**
 * Builds a new AssetPackManagerImpl on every get, wrapping the delegate lazily so it is not
 * resolved until the instance needs it.
 */
public final class AssetPackManagerProvider implements Supplier {

    public final Supplier delegate;

    public AssetPackManagerProvider(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Lazy stateManager = Providers.lazy(delegate);
        //noinspection UnnecessaryLocalVariable
        Object instance = new AssetPackManagerImpl(stateManager);
        return instance;
    }
}
