/*
 * Bundles the manager's collaborators in final fields set once by the constructor. It does no work
 * of its own, so callers read the fields directly.
 */
package app.assetpack.di;

import dagger.Lazy;
import listeners.ListenerRegistry;

/**
 * Holds what StateManagerFactory hands it; the two Lazy parts are resolved only when first needed.
 */
public final class AssetPackStateManager {
    public final StateManager stateManager;
    /**
     * A dagger.Lazy computes its value on the first get and returns that same value on later
     * calls.
     */
    public final Lazy packs;
    public final Downloader downloader;
    public final Lazy sessionFactory;
    public final ClientFactory clientFactory;
    public final ListenerRegistry listenerRegistry;
    public final SyncCallbacks syncCallbacks;

    /**
     * The constructor only stores its arguments. It calls no get on either Lazy, so neither part
     * is built here.
     */
    public AssetPackStateManager(StateManager stateManager, Lazy packs, Downloader downloader,
                                 Lazy sessionFactory, ClientFactory clientFactory,
                                 ListenerRegistry listenerRegistry, SyncCallbacks syncCallbacks) {
        this.stateManager = stateManager;
        this.packs = packs;
        this.downloader = downloader;
        this.sessionFactory = sessionFactory;
        this.clientFactory = clientFactory;
        this.listenerRegistry = listenerRegistry;
        this.syncCallbacks = syncCallbacks;
    }
}
