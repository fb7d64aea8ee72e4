package app.assetpack.di;

import dagger.Lazy;

/**
 * Holds the state manager, resolved only when first needed.
 */
public final class AssetPackManagerImpl {
    public final Lazy stateManager;

    /**
     * The state manager resolves on its first get, not here.
     */
    public AssetPackManagerImpl(Lazy stateManager) {
        this.stateManager = stateManager;
    }
}
