package app.assetpack.di;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph node whose product is the list of its parts: nothing reads further into it. A part that
 * is a delegate (the session or the extractor) is taken lazily, which breaks the cycle through them.
 */
public class PartsFactory implements Provider {
    private final Provider[] parts;

    PartsFactory(Provider... parts) {
        this.parts = parts;
    }

    @Override
    public final Object get() {
        // A new list on each get; nothing is cached.
        List<Object> product = new ArrayList<>();
        for (Provider part : parts) {
            // A delegate is wrapped and not resolved here; every other part resolves at once, in
            // order.
            product.add(part instanceof DelegateFactory ? DoubleCheck.lazy(part) : part.get());
        }
        return product;
    }
}
