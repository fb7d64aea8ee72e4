package app.assetpack.di;

import android.content.Context;

/**
 * The app context the component is built for, and the config it provides from it.
 */
public final class AssetPackModule {
    public final Context context;

    public AssetPackModule(Context context) {
        this.context = context;
    }

    /** The config is the app's package name. */
    public static Object provideConfig(Context context) {
        // Static, so no module instance is needed; any context of the app gives the same name.
        return context.getPackageName();
    }
}
