/*
 * Supplies the config by unwrapping the module from its ModuleProvider on each get(); any other
 * Provider type throws ClassCastException.
 */
package app.assetpack.di;

import dagger.internal.Provider;

public final class ConfigProvider implements Provider {
    public final Provider moduleProvider;

    public ConfigProvider(Provider moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        return AssetPackModule.provideConfig(((ModuleProvider) moduleProvider).getValue());
    }
}
