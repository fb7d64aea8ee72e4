/*
 * Static helpers that decode one UTF-8 sequence of two, three or four bytes into chars at
 * resultPos, throwing the result of zzll.ʽ() on malformed input.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzll;

public abstract class Utf8Decoder {
  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  /**
   * Continuation bytes 0x80 to 0xBF are -128 to -65 when signed, so anything above -65 is not one.
   */
  public static boolean isNotContinuation(byte b) {
    return b > -65;
  }

  public static void decodeUtf8Pair(byte b1, byte b2, char[] resultArr, int resultPos) throws zzll {
    // -62 is 0xC2, which rejects the overlong leads 0xC0 and 0xC1. For the bytes C3 A9, (3 << 6) |
    // 0x29 gives U+00E9.
    if (b1 >= -62) {
      if (!isNotContinuation(b2)) {
        resultArr[resultPos] = (char) ((b1 & 0x1F) << 6 | (b2 & 0x3F));
        return;
      }
    }
    throw zzll.ʽ();
  }

  public static void decodeUtf8Triple(byte b1, byte b2, byte b3, char[] resultArr, int resultPos)
      throws zzll {
    // After a 0xE0 (-32) lead, the second byte must be at least 0xA0 to block overlong forms;
    // after 0xED (-19), it must be below 0xA0 to exclude surrogates.
    if (!isNotContinuation(b2)
        && ((b1 != -32 || b2 >= -96)
            && (b1 != -19 || b2 < -96)
            && !isNotContinuation(b3))) {
      resultArr[resultPos] = (char) ((b1 & 0xF) << 12 | (b2 & 0x3F) << 6 | (b3 & 0x3F));
      return;
    }
    throw zzll.ʽ();
  }

  public static void decodeUtf8Quad(byte b1, byte b2, byte b3, byte b4, char[] resultArr, int resultPos)
      throws zzll {
    // This keeps the code point within U+10000..U+10FFFF: F0 90 gives 0, F0 80 gives -1 and F4 90
    // gives 1, so only the first passes.
    if (!isNotContinuation(b2)
        && (((b1 << 28) + (b2 + 112)) >> 30) == 0
        && !isNotContinuation(b3)
        && !isNotContinuation(b4)) {
      // For F0 9F 98 80 this is 0x1F600, which is written as 0xD83D followed by 0xDE00.
      int codepoint =
          ((b1 & 0x07) << 18)
              | ((b2 & 0x3F) << 12)
              | ((b3 & 0x3F) << 6)
              | (b4 & 0x3F);
      // Split the supplementary code point into a high and a low surrogate.
      resultArr[resultPos] = (char) ((codepoint >>> 10) + 0xD7C0);
      resultArr[resultPos + 1] = (char) ((codepoint & 0x03FF) + 0xDC00);
    } else {
      throw zzll.ʽ();
    }
  }
}
