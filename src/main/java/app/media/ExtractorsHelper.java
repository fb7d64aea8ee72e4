package app.media;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * Shared code of the extractors factories.
 */
public final class ExtractorsHelper {

    /**
     * The URI and response headers don't narrow the choice: the factory's own extractors are used.
     */
    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
