/*
 * Checks CacheKeys.cacheKey and ContentMetadataUtil against media3 types: a DataSpec's explicit
 * key takes precedence over its URI. The metadata readers return what ContentMetadataMutations
 * wrote, and -1 or null when the metadata is empty.
 */
package app.cache;

import static org.junit.Assert.*;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.ContentMetadataMutations;
import androidx.media3.datasource.cache.DefaultContentMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheKeysTest {
  @Test
  public void aSpecIsKeyedByItsKeyElseByItsUri() {
    Uri uri = Uri.parse("http://127.0.0.1/stream/1");
    assertEquals("http://127.0.0.1/stream/1", CacheKeys.cacheKey(new DataSpec(uri)));
    assertEquals("station-1", CacheKeys.cacheKey(new DataSpec.Builder().setUri(uri).setKey("station-1").build()));
  }

  @Test
  public void metadataReadsWhatTheCacheWrote() {
    ContentMetadataMutations mutations = new ContentMetadataMutations();
    ContentMetadataMutations.setContentLength(mutations, 123);
    ContentMetadataMutations.setRedirectedUri(mutations, Uri.parse("http://127.0.0.1/r"));
    // Applying the mutations to EMPTY produces metadata in the form the cache stores it, so the
    // readers are tested against real stored keys.
    DefaultContentMetadata written = DefaultContentMetadata.EMPTY.copyWithMutationsApplied(mutations);
    assertEquals(123, ContentMetadataUtil.contentLength(written));
    assertEquals(Uri.parse("http://127.0.0.1/r"), ContentMetadataUtil.redirectUri(written));
    // With no stored length the reader returns -1, and with no redirect it returns null.
    assertEquals(-1, ContentMetadataUtil.contentLength(DefaultContentMetadata.EMPTY));
    assertNull(ContentMetadataUtil.redirectUri(DefaultContentMetadata.EMPTY));
  }
}
