/*
 * Keeps an active flag in preferences and holds the collaborators that a dependency-injection
 * factory passes in. Turning the flag from off to on starts a background sync. The sync sends the
 * current active pack names to the pack service and writes the list it returns back into the state
 * manager. The service and the executor arrive as lazy suppliers, so neither is created until a
 * sync runs. Every step of the sync, including its result callbacks, runs on that one executor.
 */
package app.assetpack.di;

import android.os.Handler;
import android.os.Looper;

import dagger.Lazy;
import common.Logger;
import listeners.ListenerRegistry;
import state.StateCache;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;

public final class AssetPackManager {

    public static final Logger LOGGER = new Logger("AssetPackManager");

    public final StateManager stateManager;
    public final Lazy serviceProvider;
    public final Preferences preferences;
    public final StateCache stateCache;
    public final Downloader downloader;
    public final ClientFactory clientFactory;
    public final PendingIntentHolder pendingIntentHolder;
    public final Lazy executorProvider;
    public final ListenerRegistry listenerRegistry;
    public final SyncCallbacks syncCallbacks;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AssetPackManager(
            StateManager stateManager,
            Lazy serviceProvider,
            Preferences preferences,
            StateCache stateCache,
            Downloader downloader,
            ClientFactory clientFactory,
            PendingIntentHolder pendingIntentHolder,
            Lazy executorProvider,
            ListenerRegistry listenerRegistry,
            SyncCallbacks syncCallbacks) {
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

    public final void setActive(boolean active) {
        // The old value is read before the write so the method can tell an off-to-on change from a
        // repeated call.
        boolean wasActive = preferences.isActive();
        preferences.setActive(active);
        // Only the false-to-true change syncs; setting true twice in a row, or setting false,
        // starts no sync.
        if (active && !wasActive) {
            syncActivePacks();
        }
    }

    public final void syncActivePacks() {
        ((Executor) executorProvider.get()).execute(() -> {
            // The names are read on the executor thread when the task runs, not when the sync was
            // requested.
            Task<List<String>> packs =
                    ((PackService) serviceProvider.get()).fetchActivePacks(stateManager.getActivePackNames());
            // On success the returned list is passed to updateActivePacks. On failure the error is
            // only logged and the state manager is not touched.
            packs.addOnSuccessListener((Executor) executorProvider.get(), stateManager::updateActivePacks);
            packs.addOnFailureListener(
                    (Executor) executorProvider.get(),
                    (e) -> LOGGER.e(String.format("Could not sync active asset packs. %s", e)));
        });
    }
}
