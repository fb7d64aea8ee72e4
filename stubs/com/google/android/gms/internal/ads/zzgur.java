// Stand-in for an ads SDK internal enum's number lookup (not served by any registry).
package com.google.android.gms.internal.ads;

public final class zzgur {
    // The enum knows the numbers 0 to 2; codes count from 1, 0 stands for an unknown number.
    public static int ʻ(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
