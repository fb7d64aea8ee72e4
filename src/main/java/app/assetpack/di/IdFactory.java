package app.assetpack.di;

import dagger.internal.Provider;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides the counter that hands out ids in order.
 */
public final class IdFactory implements Provider {

    public static final IdFactory INSTANCE = new IdFactory();

    public static IdFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // A new counter at 0 on each get; ids run in order only within one counter.
        return new AtomicInteger();
    }
}
