// Stand-in for an ads SDK internal client configuration (not served by any registry).
package com.google.android.gms.ads.internal.client;

public class zzw {
}
