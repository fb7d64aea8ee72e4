package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import listeners.ListenerRegistry;

/**
 * Builds a new AssetPackStateManager on each get; the second and fourth suppliers are wrapped
 * lazily, the rest resolved at once.
 */
public final class StateManagerFactory implements Provider {

    public final Provider appContextProvider;
    public final Provider packsProvider;
    public final Provider sessionProvider;
    public final Provider sessionFactoryProvider;
    public final Provider stateProvider;
    public final Provider listenerProvider;
    public final Provider callbackProvider;

    public StateManagerFactory(
            Provider appContextProvider,
            Provider packsProvider,
            Provider sessionProvider,
            Provider sessionFactoryProvider,
            Provider stateProvider,
            Provider listenerProvider,
            Provider callbackProvider) {
        this.appContextProvider = appContextProvider;
        this.packsProvider = packsProvider;
        this.sessionProvider = sessionProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        Object appContext = this.appContextProvider.get();
        Lazy available = DoubleCheck.lazy(this.packsProvider);
        Object packs = this.sessionProvider.get();
        Lazy active = DoubleCheck.lazy(this.sessionFactoryProvider);
        Object missing = this.stateProvider.get();
        // The local names do not match the constructor parameters; the casts and argument order
        // decide what each value becomes.
        ListenerRegistry unused = (ListenerRegistry) this.listenerProvider.get();
        Object unused2 = this.callbackProvider.get();
        //noinspection UnnecessaryLocalVariable
        Object ignored =
                new AssetPackStateManager(
                        (StateManager) appContext,
                        available,
                        (Downloader) packs,
                        active,
                        (ClientFactory) missing,
                        unused,
                        (SyncCallbacks) unused2);
        return ignored;
    }
}
