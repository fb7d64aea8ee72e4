package app.assetpack.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Arrays;

/**
 * Builds the sink; the session is taken lazily. Nothing reads further into it than its parts, so
 * the product is the list of them.
 */
public final class SinkFactory implements Provider {
    public final Provider session;

    public SinkFactory(Provider session) {
        this.session = session;
    }

    @Override
    public final Object get() {
        return Arrays.asList(DoubleCheck.lazy(session));
    }
}
