package app.assetpack.di;

import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the settings from the module. Nothing reads further into it than its parts, so the
 * product is the list of them.
 */
public final class SettingsFactory implements Provider {
    public final Provider module;

    public SettingsFactory(Provider module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return Arrays.asList(module.get());
    }
}
