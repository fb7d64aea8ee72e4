/*
 * Checks that both createExtractors overloads of FlvExtractorsFactory return one FlvExtractor, and
 * that each call builds a new one.
 */
package app.extractor;

import static org.junit.Assert.*;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flv.FlvExtractor;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlvExtractorsFactoryTest {
  @Test
  public void bothOverloadsGiveOneFreshFlvExtractor() {
    ExtractorsFactory factory = new FlvExtractorsFactory();
    Extractor[] plain = factory.createExtractors();
    // A null URI and empty headers still give an FLV extractor, since the factory never chooses by
    // request.
    Extractor[] forUri = factory.createExtractors(null, Collections.emptyMap());
    assertEquals(1, plain.length);
    assertEquals(1, forUri.length);
    assertTrue(plain[0] instanceof FlvExtractor);
    assertTrue(forUri[0] instanceof FlvExtractor);
    // Each call makes its own extractor, so two sources never share parser state.
    assertNotSame(plain[0], forUri[0]);
  }
}
