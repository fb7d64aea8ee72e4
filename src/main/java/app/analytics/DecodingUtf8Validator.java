package app.analytics;

import com.google.android.gms.internal.measurement.zzll;

/**
 * Checks each character with Utf8Decoder's rules. The state is -1 after a malformed character and
 * the count of missing bytes when the range ends inside one; only a range from state 0 is checked.
 */
public final class DecodingUtf8Validator extends Utf8Validator {
    @Override
    public int validateRange(int resultState, byte[] bytes, int startPos, int number) {
        if (resultState != 0) {
            return resultState;
        }
        char[] decoded = new char[2];
        int end = startPos + number;
        int i = startPos;
        while (i < end) {
            byte b = bytes[i];
            // Lead bytes: below 0xE0 two bytes (continuation bytes fail there), below 0xF0 three.
            int length = Utf8Decoder.isAscii(b) ? 1 : b < (byte) 0xE0 ? 2 : b < (byte) 0xF0 ? 3 : 4;
            if (i + length > end) {
                return i + length - end;
            }
            try {
                if (length == 2) {
                    Utf8Decoder.decodeUtf8Pair(b, bytes[i + 1], decoded, 0);
                } else if (length == 3) {
                    Utf8Decoder.decodeUtf8Triple(b, bytes[i + 1], bytes[i + 2], decoded, 0);
                } else if (length == 4) {
                    Utf8Decoder.decodeUtf8Quad(b, bytes[i + 1], bytes[i + 2], bytes[i + 3], decoded, 0);
                }
            } catch (zzll e) {
                return -1;
            }
            i += length;
        }
        return 0;
    }
}
