/*
 * Orders zzap values for sorting. zzau values go after all others and tie with each other; the
 * rest compare by their zzi() values or, when a zzai function is given, by calling it in the
 * stored context.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzau;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;

import java.util.Arrays;
import java.util.Comparator;

public final class ValueComparator implements Comparator
{
    public final zzai function;
    public final zzg context;

    public ValueComparator(zzai function, zzg context) {
        this.function = function;
        this.context = context;
    }

    @Override
    public final int compare(Object first, Object second) {
        zzap item1 = (zzap) first;
        zzap item2 = (zzap) second;
        // zzau values are ordered after all other values
        if (item1 instanceof zzau) {
            if (item2 instanceof zzau) {
                return 0;
            }
        } else if (item2 instanceof zzau) {
            return -1;
        } else {
            if (this.function == null) {
                return item1.zzi().compareTo(item2.zzi());
            }
            // The function receives the pair as a two-element list in order, and the sign of its
            // converted zzh() result decides which item comes first.
            zzap result = this.function.ʻ(this.context, Arrays.asList(item1, item2));
            return (int) zzh.ʻ(result.zzh());
        }
        // Reached only when item1 is a zzau and item2 is not, placing item1 after it.
        return 1;
    }
}
