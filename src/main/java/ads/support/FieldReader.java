package ads.support;

import com.google.android.gms.internal.ads.zzgoe;

import java.io.IOException;

/**
 * Reads a message's fields from the wire, one tag at a time.
 */
public interface FieldReader {
  /** The current tag; does not advance. */
  int readTag() throws IOException;

  /** Advances to the next tag and returns its field number, or Integer.MAX_VALUE at the end. */
  int getFieldNumber() throws IOException;

  long readVarint64() throws IOException;

  /**
   * Fixed-width reads take 8 bytes here and 4 for readFixed32.
   */
  long readFixed64() throws IOException;

  int readFixed32() throws IOException;

  zzgoe readBytes() throws IOException;
}
