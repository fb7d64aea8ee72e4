/*
 * Forwards nine providers to PartsFactory, whose get lists their values in argument order. Any
 * DelegateFactory part becomes a lazy, so building the task runner does not resolve that part.
 */
package app.assetpack.di;

import dagger.internal.Provider;

/** Builds the task runner; the session is taken lazily. */
public final class TaskRunnerFactory extends PartsFactory {
    public TaskRunnerFactory(
            Provider composite,
            Provider session,
            Provider verifier,
            Provider handler,
            Provider loader,
            Provider builder,
            Provider chunk,
            Provider stream,
            Provider merger) {
        super(composite, session, verifier, handler, loader, builder, chunk, stream, merger);
    }
}
