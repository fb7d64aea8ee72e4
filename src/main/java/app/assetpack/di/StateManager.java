/*
 * A synchronized list of active pack names. Updates replace the whole list and reads return a
 * copy, so callers cannot change the stored list.
 */
package app.assetpack.di;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the names of the active asset packs.
 */
public final class StateManager {
    private final List<String> activePackNames = new ArrayList<>();

    public final synchronized List<String> getActivePackNames() {
        return new ArrayList<>(activePackNames);
    }

    public final synchronized void updateActivePacks(List<String> packNames) {
        // The clear and the addAll run under one lock, so no reader sees a half-replaced list.
        activePackNames.clear();
        activePackNames.addAll(packNames);
    }
}
