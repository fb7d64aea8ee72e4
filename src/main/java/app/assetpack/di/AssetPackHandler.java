package app.assetpack.di;

import android.content.Context;

/**
 * What the extraction service is given: the app context, the executor, the client and the scope.
 */
public final class AssetPackHandler {
    public final Context context;
    public final PackExecutor executor;
    /**
     * Client and scope are kept untyped, as given.
     */
    public final Object client;
    public final Object scope;

    public AssetPackHandler(Context context, PackExecutor executor, Object client, Object scope) {
        this.context = context;
        this.executor = executor;
        this.client = client;
        this.scope = scope;
    }
}
