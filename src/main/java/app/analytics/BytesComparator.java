/*
 * Orders zzka values byte by byte, walking both through ByteStringIterator, and compares their ˈ()
 * values only when one walk runs out.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzka;

import java.util.Comparator;

public final class BytesComparator implements Comparator
{
    // Compares the bytes as unsigned values in order, then falls back to the size.
    @Override
    public final int compare(Object o, Object o2) {
        zzka first = (zzka)o;
        zzka second = (zzka)o2;
        ByteStringIterator firstIterator = new ByteStringIterator(first);
        ByteStringIterator secondIterator = new ByteStringIterator(second);
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            // Masking with 0xFF turns -1 into 255, so a byte 0xFF sorts after 0x7F rather than
            // before it.
            final int compareTo = Integer.valueOf(firstIterator.zza() & 0xFF).compareTo(secondIterator.zza() & 0xFF);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        return Integer.valueOf(first.ˈ()).compareTo(second.ˈ());
    }
}
