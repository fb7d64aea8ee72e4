// Stand-in for a measurement script scope (not served by any registry): named values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class zzg {
    private final Map<String, zzap> values;

    public zzg() {
        this(new HashMap<>());
    }

    private zzg(Map<String, zzap> values) {
        this.values = values;
    }

    /** A copy: later changes to either scope leave the other as it is. */
    public zzg ʻ() {
        return new zzg(new HashMap<>(values));
    }

    /** Adds the name to this scope. */
    public void ˆ(String name, zzap value) {
        values.put(name, value);
    }

    /** Sets the name's value. */
    public void ʿ(String name, zzap value) {
        values.put(name, value);
    }
}
