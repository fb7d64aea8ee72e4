// Stand-in for an ads SDK internal client listener (not served by any registry).
package com.google.android.gms.ads.internal.client;

public class zzl {
}
