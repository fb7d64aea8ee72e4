package app.assetpack.di;

import dagger.Lazy;

/**
 * The step CompositeProvider builds: an executor, the session (lazy), a clock and the state store
 * (lazy).
 */
public final class CompositeStep {
    public final PackExecutor executor;
    public final Lazy session;
    public final PackClock clock;
    public final Lazy stateStore;

    /**
     * The session and state store resolve on their first get, not at construction.
     */
    public CompositeStep(PackExecutor executor, Lazy session, PackClock clock, Lazy stateStore) {
        this.executor = executor;
        this.session = session;
        this.clock = clock;
        this.stateStore = stateStore;
    }
}
