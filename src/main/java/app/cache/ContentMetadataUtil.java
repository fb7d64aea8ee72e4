/*
 * Reads the stored content length and redirect URI from cache content metadata, giving -1 or null
 * when a value is absent.
 */
package app.cache;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

public abstract class ContentMetadataUtil {

    public static long contentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get(ContentMetadata.KEY_CONTENT_LENGTH, -1L);
    }

    public static Uri redirectUri(ContentMetadata contentMetadata) {
        String uri = contentMetadata.get(ContentMetadata.KEY_REDIRECTED_URI, (String) null);
        // Only a missing entry yields null.
        return uri == null ? null : Uri.parse(uri);
    }
}
