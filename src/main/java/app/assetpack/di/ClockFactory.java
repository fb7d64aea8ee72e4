package app.assetpack.di;

import dagger.internal.Provider;

/**
 * Provides the pack clock; one factory serves the whole graph.
 */
public final class ClockFactory implements Provider {

    public static final ClockFactory INSTANCE = new ClockFactory();

    public static ClockFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // The factory is shared, but each get returns a new clock.
        return new PackClock();
    }
}
