package app.cache;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

public abstract class CacheKeys {

    // Reads the default key factory so that its class gets initialized.
    static {
        CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
    }

    /**
     * Specs without an explicit key are keyed by their URI string.
     */
    public static String cacheKey(DataSpec dataSpec) {
        String key = dataSpec.key;
        return key == null ? dataSpec.uri.toString() : key;
    }
}
