package app.assetpack.di;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the last state change of each pack: its status and when it happened.
 */
public final class Downloader {
    public final Map<String, Integer> packStatus = new HashMap<>();
    public final Map<String, Long> packUpdateTime = new HashMap<>();

    /**
     * Synchronized so both maps change together; a later call for a pack replaces both entries.
     */
    public final synchronized void updatePackState(String packName, int status, long timestamp) {
        packStatus.put(packName, status);
        packUpdateTime.put(packName, timestamp);
    }
}
