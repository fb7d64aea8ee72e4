/*
 * Builds a new AssetPackStateManager from seven providers on each get() call. The state manager,
 * downloader, client factory, listener registry and sync callbacks are fetched right away. The
 * packs and session factory providers are wrapped with DoubleCheck.lazy, so each is resolved at
 * most once per built object, and only when it is first asked for.
 */
package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import listeners.ListenerRegistry;

public final class StateManagerFactory implements Provider {

    public final Provider stateManagerProvider;
    public final Provider packsProvider;
    public final Provider downloaderProvider;
    public final Provider sessionFactoryProvider;
    public final Provider clientFactoryProvider;
    public final Provider listenerRegistryProvider;
    public final Provider syncCallbacksProvider;

    public StateManagerFactory(
            Provider stateManagerProvider,
            Provider packsProvider,
            Provider downloaderProvider,
            Provider sessionFactoryProvider,
            Provider clientFactoryProvider,
            Provider listenerRegistryProvider,
            Provider syncCallbacksProvider) {
        this.stateManagerProvider = stateManagerProvider;
        this.packsProvider = packsProvider;
        this.downloaderProvider = downloaderProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.syncCallbacksProvider = syncCallbacksProvider;
    }

    @Override
    public final Object get() {
        // The value is held as Object and cast only in the constructor call, so a provider of the
        // wrong type throws ClassCastException when get() runs.
        Object stateManager = this.stateManagerProvider.get();
        Lazy packs = DoubleCheck.lazy(this.packsProvider);
        Object downloader = this.downloaderProvider.get();
        Lazy sessionFactory = DoubleCheck.lazy(this.sessionFactoryProvider);
        Object clientFactory = this.clientFactoryProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerRegistryProvider.get();
        Object syncCallbacks = this.syncCallbacksProvider.get();
        // The arguments are positional, so their order must match the AssetPackStateManager
        // constructor exactly.
        return new AssetPackStateManager(
                (StateManager) stateManager,
                packs,
                (Downloader) downloader,
                sessionFactory,
                (ClientFactory) clientFactory,
                listenerRegistry,
                (SyncCallbacks) syncCallbacks);
    }
}
