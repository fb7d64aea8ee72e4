/*
 * Builds a new AssetPackManager from ten injected providers on each get() call. Eight are resolved
 * right away, so their objects exist as soon as the manager does. The pack service and executor
 * providers are wrapped with DoubleCheck.lazy instead, so each is fetched at most once per
 * manager, and only when that manager first asks for it. A fresh Lazy is made per call, so two
 * managers share those values only if the underlying providers return the same object.
 */
package app.assetpack.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import listeners.ListenerRegistry;
import state.StateCache;

/**
 * The raw Provider types return Object, so every value is cast in get(). A provider wired to the
 * wrong type throws ClassCastException when get() runs, not at compile time.
 */
public final class AssetPackManagerFactory implements Provider {

    public final Provider stateManager;
    public final Provider serviceProvider;
    public final Provider preferences;
    public final Provider stateCache;
    public final Provider downloader;
    public final Provider clientFactory;
    public final Provider pendingIntentHolder;
    public final Provider executorProvider;
    public final Provider listenerRegistry;
    public final Provider syncCallbacks;

    public AssetPackManagerFactory(
            Provider stateManager,
            Provider serviceProvider,
            Provider preferences,
            Provider stateCache,
            Provider downloader,
            Provider clientFactory,
            Provider pendingIntentHolder,
            Provider executorProvider,
            Provider listenerRegistry,
            Provider syncCallbacks) {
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
        // This is not resolved here; it is resolved the first time the manager calls get() on it,
        // as syncActivePacks does.
        Lazy packServiceSupplier = DoubleCheck.lazy(serviceProvider);
        Preferences preferences = (Preferences) this.preferences.get();
        StateCache stateCache = (StateCache) this.stateCache.get();
        Downloader downloader = (Downloader) this.downloader.get();
        ClientFactory clientFactory = (ClientFactory) this.clientFactory.get();
        PendingIntentHolder pendingIntentHolder = (PendingIntentHolder) this.pendingIntentHolder.get();
        Lazy executorSupplier = DoubleCheck.lazy(executorProvider);
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerRegistry.get();
        SyncCallbacks syncCallbacks = (SyncCallbacks) this.syncCallbacks.get();
        return new AssetPackManager(
                manager,
                packServiceSupplier,
                preferences,
                stateCache,
                downloader,
                clientFactory,
                pendingIntentHolder,
                executorSupplier,
                listenerRegistry,
                syncCallbacks);
    }
}
