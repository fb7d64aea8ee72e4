// Stand-in for an ads SDK internal response parser (not served by any registry).
package com.google.android.gms.internal.ads;

public class zzexf {
}
