// Stand-in for a measurement script list value (not served by any registry).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class zzae {
    private final List<zzap> values;

    public zzae(List<zzap> values) {
        this.values = new ArrayList<>(values);
    }

    /** Size. */
    public int ˋ() {
        return values.size();
    }

    /** The value at the index. */
    public zzap ˎ(int index) {
        return values.get(index);
    }
}
