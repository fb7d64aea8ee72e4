package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds a new CompositeStep on every get(); it does not cache, and AssetPackComponent wraps it
 * with DoubleCheck.provider.
 */
public final class CompositeProvider implements Provider {
    public final Provider executorProvider;
    public final Provider sessionProvider;
    public final Provider clockProvider;
    public final Provider stateStoreProvider;

    public CompositeProvider(
            Provider executorProvider,
            Provider sessionProvider,
            Provider clockProvider,
            Provider stateStoreProvider) {
        this.executorProvider = executorProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        // The executor and clock are cast to PackExecutor and PackClock, so the providers must
        // yield those types or get() throws ClassCastException.
        Object executor = executorProvider.get();
        // The session and state store pass through DoubleCheck.lazy as a Lazy, not as a resolved
        // object.
        Lazy session = DoubleCheck.lazy(sessionProvider);
        Object clock = clockProvider.get();
        Lazy stateStore = DoubleCheck.lazy(stateStoreProvider);
        return new CompositeStep((PackExecutor) executor, session, (PackClock) clock, stateStore);
    }
}
