/*
 * Forwards seven providers to PartsFactory, whose get lists their values in argument order. Any
 * DelegateFactory among them is wrapped lazily.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the builder; the session is taken lazily. */
public final class BuilderFactory extends PartsFactory {
    public BuilderFactory(
            Provider executor,
            Provider session,
            Provider composite,
            Provider stateStore,
            Provider clock,
            Provider dispatcher,
            Provider repository) {
        // The product list keeps this argument order, so moving an argument moves its part.
        super(executor, session, composite, stateStore, clock, dispatcher, repository);
    }
}
