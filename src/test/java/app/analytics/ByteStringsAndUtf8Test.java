/*
 * Tests byte-array comparison, decoding of single UTF-8 sequences and the end-of-iteration rules
 * of several iterators. Comparison reads bytes as unsigned and, on a shared prefix, puts the
 * shorter array first; a bounded view compares only up to its limit. Decoding must turn valid
 * two-, three- and four-byte sequences into chars and throw zzll for overlong forms, bad
 * continuation bytes, surrogates and code points above U+10FFFF. Every iterator must report no
 * next element and throw NoSuchElementException after its last item.
 */
package app.analytics;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzll;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ByteStringsAndUtf8Test {
    /**
     * Takes ints so that values above 0x7F need no casts; each is narrowed to its low 8 bits.
     */
    static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) result[i] = (byte) values[i];
        return result;
    }

    static void assertEnds(Iterator<?> iterator) {
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test public void comparatorOrdersUnsignedBytesThenShorterFirstWithinTheLimit() {
        BytesComparator comparator = new BytesComparator();
        // 0x80 is above 0x7F when read unsigned.
        assertTrue(comparator.compare(new ByteArrayBase(bytes(0x7F)), new ByteArrayBase(bytes(0x80))) < 0);
        // The first bytes decide: 1 < 2, even though the left array is longer and continues with
        // 0xFF.
        assertTrue(comparator.compare(new ByteArrayBase(bytes(1, 0xFF)), new ByteArrayBase(bytes(2))) < 0);
        // On an equal prefix the longer array sorts after.
        assertTrue(comparator.compare(new ByteArrayBase(bytes(1, 2)), new ByteArrayBase(bytes(1))) > 0);
        // A bounded view compares only its first limit bytes; its offset argument is ignored.
        BoundedByteArray bounded = new BoundedByteArray(bytes(1, 2, 9), 2, 2);
        // Only the first two bytes, 1 and 2, are compared, so the trailing 9 makes no difference.
        assertEquals(0, comparator.compare(bounded, new ByteArrayBase(bytes(1, 2))));
        assertEquals(0, bounded.getOffset());
        // Index 2 equals the limit and −1 is negative; both must throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bounded.ʽ(2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bounded.ʽ(-1));
        // A limit of 2 on a one-byte array is rejected at construction.
        assertThrows(IndexOutOfBoundsException.class, () -> new BoundedByteArray(bytes(1), 0, 2));
    }

    @Test public void decoderJoinsValidSequencesAndRejectsMalformedOnes() throws zzll {
        char[] out = new char[2];
        // (0xC3 & 0x1F) << 6 | (0xA9 & 0x3F) = 0xC0 | 0x29 = 0xE9, é.
        Utf8Decoder.decodeUtf8Pair((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('\u00E9', out[0]);
        // 0x2 << 12 | 0x02 << 6 | 0x2C = 0x2000 + 0x80 + 0x2C = 0x20AC, €.
        Utf8Decoder.decodeUtf8Triple((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        assertEquals('\u20AC', out[0]);
        // 0x1F << 12 | 0x18 << 6 = 0x1F600, above U+FFFF, so it fills both chars as the surrogate
        // pair D83D DE00.
        Utf8Decoder.decodeUtf8Quad((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertArrayEquals("\uD83D\uDE00".toCharArray(), out);

        // Overlong, a missing continuation, an encoded surrogate, above U+10FFFF.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Pair((byte) 0xC1, (byte) 0xBF, out, 0));
        // 'A' (0x41) lacks the 10xxxxxx continuation pattern.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Pair((byte) 0xC3, (byte) 'A', out, 0));
        // E0 9F BF would decode to 0x7FF, which fits in two bytes, so it is overlong.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Triple((byte) 0xE0, (byte) 0x9F, (byte) 0xBF, out, 0));
        // ED A0 80 decodes to U+D800, a surrogate.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Triple((byte) 0xED, (byte) 0xA0, (byte) 0x80, out, 0));
        // F0 8F BF BF decodes to 0xFFFF, which fits in three bytes, so it is overlong.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Quad((byte) 0xF0, (byte) 0x8F, (byte) 0xBF, (byte) 0xBF, out, 0));
        // F4 90 80 80 decodes to 0x110000, one past U+10FFFF.
        assertThrows(zzll.class, () -> Utf8Decoder.decodeUtf8Quad((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, out, 0));
    }

    @Test public void iteratorsStopAtTheEndAndByteIteratorsRefuseRemove() {
        // A limit of 2 over three bytes, so iteration stops before the 7.
        ByteStringIterator byteIterator = new ByteStringIterator(new BoundedByteArray(bytes(5, 6, 7), 0, 2));
        assertEquals((byte) 5, byteIterator.next());
        assertEquals((byte) 6, byteIterator.zza());
        // Once both bytes are read, zza() must throw just as next() does.
        assertThrows(NoSuchElementException.class, byteIterator::zza);
        assertEnds(byteIterator);
        // The byte iterator must refuse remove.
        assertThrows(UnsupportedOperationException.class, byteIterator::remove);

        assertEnds(EmptyCollections.getEmptyIterator());
        // The empty iterable must hand out the same iterator instance every time.
        assertSame(EmptyCollections.getEmptyIterator(), EmptyCollections.getEmptyIterable().iterator());

        // Each element is a zzat whose ˈ value is one character of the string, in order.
        CharIterator chars = new CharIterator(new zzat("ab"));
        assertEquals("a", zzat.ˈ((zzat) chars.next()));
        assertEquals("b", zzat.ˈ((zzat) chars.next()));
        assertEnds(chars);

        // Items come from the first iterator and then the second, each as a zzat; the number 1
        // yields the text "1".
        ConcatIterator concat = new ConcatIterator(null, Arrays.asList(1).iterator(), Arrays.asList("x").iterator());
        assertEquals("1", zzat.ˈ((zzat) concat.next()));
        assertEquals("x", zzat.ˈ((zzat) concat.next()));
        assertEnds(concat);

        ValueListIterator values = new ValueListIterator(new zzae(Arrays.<zzap>asList(new zzat("v"))));
        assertEquals("v", zzat.ˈ((zzat) values.next()));
        assertEnds(values);
    }
}
