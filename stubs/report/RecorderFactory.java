// Stand-in for the asset pack library's event recorder provider (not served): the recorder keeps its events in memory.
package report;

import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.List;

public final class RecorderFactory implements Provider<List<String>> {
    private final Provider<?> module;

    public RecorderFactory(Provider<?> module) {
        this.module = module;
    }

    @Override
    public List<String> get() {
        return new ArrayList<>();
    }
}
