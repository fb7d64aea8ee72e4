// Stand-in for an ads SDK internal request parameter holder (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzexd {
}
