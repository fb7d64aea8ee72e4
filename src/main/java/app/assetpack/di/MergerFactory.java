/*
 * Forwards four providers to PartsFactory. Its get returns their values as a list in this same
 * order.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the merger from its parts. */
public final class MergerFactory extends PartsFactory {
    public MergerFactory(
            Provider composite,
            Provider executor,
            Provider sink,
            Provider dispatcher) {
        super(composite, executor, sink, dispatcher);
    }
}
