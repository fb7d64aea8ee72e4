/*
 * A Dagger provider that, on each get, asks its four providers in order and wraps their values in
 * a new AssetPackHandler. The module and executor values are cast to Context and PackExecutor.
 */
package app.assetpack.di;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Builds the handler injected into the extraction service.
 */
public final class AssetPackHandlerFactory implements Provider {
    public final Provider module;
    public final Provider executor;
    public final Provider client;
    public final Provider scope;

    public AssetPackHandlerFactory(
            Provider module,
            Provider executor,
            Provider client,
            Provider scope) {
        this.module = module;
        this.executor = executor;
        this.client = client;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // Each call builds a fresh handler. A module or executor value of the wrong type fails
        // here with a ClassCastException.
        return new AssetPackHandler(
                (Context) module.get(), (PackExecutor) executor.get(), client.get(), scope.get());
    }
}
