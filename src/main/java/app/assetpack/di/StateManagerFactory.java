package app.assetpack.di;

import common.Lazy;
import common.Providers;
import common.Supplier;
import listeners.ListenerRegistry;

/**
 * Builds a new AssetPackStateManager on each get; the second and fourth suppliers are wrapped
 * lazily, the rest resolved at once.
 */
public final class StateManagerFactory implements Supplier {

    public final Supplier appContextProvider;
    public final Supplier packsProvider;
    public final Supplier sessionProvider;
    public final Supplier sessionFactoryProvider;
    public final Supplier stateProvider;
    public final Supplier listenerProvider;
    public final Supplier callbackProvider;

    public StateManagerFactory(
            Supplier appContextProvider,
            Supplier packsProvider,
            Supplier sessionProvider,
            Supplier sessionFactoryProvider,
            Supplier stateProvider,
            Supplier listenerProvider,
            Supplier callbackProvider) {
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
        Lazy available = Providers.lazy(this.packsProvider);
        Object packs = this.sessionProvider.get();
        Lazy active = Providers.lazy(this.sessionFactoryProvider);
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
