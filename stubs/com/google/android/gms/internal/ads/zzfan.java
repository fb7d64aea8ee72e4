// Stand-in for an ads SDK internal checked exception (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzfan extends Exception {
}
