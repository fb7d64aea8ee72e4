/*
 * Forwards ten providers to PartsFactory. Its get returns their values as a list in this order,
 * and any DelegateFactory part is wrapped as a lazy instead of being called.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the client; the session and extractor are taken lazily. */
public final class ClientFactory extends PartsFactory {
    public ClientFactory(
            Provider executor,
            Provider session,
            Provider extractor,
            Provider recorder,
            Provider composite,
            Provider clock,
            Provider id,
            Provider stateStore,
            Provider dispatcher,
            Provider repository) {
        // Reordering these arguments reorders the product list.
        super(executor, session, extractor, recorder, composite, clock, id, stateStore, dispatcher, repository);
    }
}
