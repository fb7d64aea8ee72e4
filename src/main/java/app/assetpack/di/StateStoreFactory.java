/*
 * A single shared provider whose get defers to StateHolder.getInstance on each call instead of
 * building a new store.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/**
 * Provides the shared AssetPackStates held by StateHolder.
 */
public final class StateStoreFactory implements Provider {

    public static final StateStoreFactory INSTANCE = new StateStoreFactory();

    public static StateStoreFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return StateHolder.getInstance();
    }
}
