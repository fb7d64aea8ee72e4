package app.assetpack.di;

import common.Lazy;
import common.Providers;
import common.Supplier;
import listeners.ListenerRegistry;
import state.StateCache;

/**
 * Builds a new AssetPackManager on each get. Most suppliers are resolved at once, while the pack
 * service and executor are wrapped lazily.
 */
public final class AssetPackManagerFactory implements Supplier {

    public final Supplier stateManager;
    public final Supplier serviceProvider;
    public final Supplier preferences;
    public final Supplier stateCache;
    public final Supplier downloader;
    public final Supplier clientFactory;
    public final Supplier pendingIntentHolder;
    public final Supplier executorProvider;
    public final Supplier listenerRegistry;
    public final Supplier syncCallbacks;

    public AssetPackManagerFactory(
            Supplier stateManager,
            Supplier serviceProvider,
            Supplier preferences,
            Supplier stateCache,
            Supplier downloader,
            Supplier clientFactory,
            Supplier pendingIntentHolder,
            Supplier executorProvider,
            Supplier listenerRegistry,
            Supplier syncCallbacks) {
        this.stateManager = stateManager;
        this.serviceProvider = serviceProvider;
        this.preferences = preferences;
        this.stateCache = stateCache;
        this.downloader = downloader;
        this.clientFactory = clientFactory;
        this.pendingIntentHolder = pendingIntentHolder;
        this.executorProvider = executorProvider;
        this.listenerRegistry = listenerRegistry;
        this.syncCallbacks = syncCallbacks;
    }

    @Override
    public final Object get() {
        StateManager manager = (StateManager) stateManager.get();
        // Wrapped lazily so the service is obtained only when a sync first runs, not when the
        // manager is built.
        Lazy packServiceSupplier = Providers.lazy(serviceProvider);
        Preferences preferences = (Preferences) this.preferences.get();
        StateCache stateCache = (StateCache) this.stateCache.get();
        Downloader downloader = (Downloader) this.downloader.get();
        ClientFactory clientFactory = (ClientFactory) this.clientFactory.get();
        PendingIntentHolder helper = (PendingIntentHolder) pendingIntentHolder.get();
        // Lazy for the same reason: the executor is first needed inside syncActivePacks.
        Lazy executorSupplier = Providers.lazy(executorProvider);
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerRegistry.get();
        SyncCallbacks syncCallbacks = (SyncCallbacks) this.syncCallbacks.get();
        //noinspection UnnecessaryLocalVariable
        Object instance =
                new AssetPackManager(
                        manager,
                        packServiceSupplier,
                        preferences,
                        stateCache,
                        downloader,
                        clientFactory,
                        helper,
                        executorSupplier,
                        listenerRegistry,
                        syncCallbacks);
        return instance;
    }
}
