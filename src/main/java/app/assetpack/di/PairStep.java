package app.assetpack.di;

import dagger.Lazy;

/**
 * The step PairProvider builds: an executor and the session (lazy).
 */
public final class PairStep {
    public final PackExecutor executor;
    public final Lazy session;

    /**
     * The session resolves on its first get, not at construction.
     */
    public PairStep(PackExecutor executor, Lazy session) {
        this.executor = executor;
        this.session = session;
    }
}
