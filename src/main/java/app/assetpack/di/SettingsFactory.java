package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the settings from the module. */
public final class SettingsFactory extends PartsFactory {
    public SettingsFactory(Provider module) {
        // The module is the only part.
        super(module);
    }
}
