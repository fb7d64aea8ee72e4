// Stand-in for the measurement enum value check (not served by any registry).
package com.google.android.gms.internal.measurement;

public interface zzlf {
    boolean ʼ(int number);
}
