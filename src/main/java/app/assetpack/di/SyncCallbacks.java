package app.assetpack.di;

/**
 * Callbacks handed to the manager for its syncs.
 */
public final class SyncCallbacks {
}
