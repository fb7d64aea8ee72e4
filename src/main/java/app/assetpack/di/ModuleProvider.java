package app.assetpack.di;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Provides the module's app context; ConfigProvider reads it through getValue.
 */
public final class ModuleProvider implements Provider {
    public final AssetPackModule module;

    public ModuleProvider(AssetPackModule module) {
        this.module = module;
    }

    /**
     * Returns the module's context itself, so every call gives the same object.
     */
    public final Context getValue() {
        return module.context;
    }

    @Override
    public final Object get() {
        return getValue();
    }
}
