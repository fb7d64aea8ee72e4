// Stand-in for a measurement enum (not served by any registry): its constants carry their wire numbers.
package com.google.android.gms.internal.measurement;

public class zzeq {
    /** The number of the constant with this wire number; 0 is the unset constant. */
    public static int ʻ(int number) {
        return number;
    }
}
