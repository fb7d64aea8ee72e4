// Stand-in for an ads SDK internal message type (not served by any registry).
package com.google.android.gms.internal.ads;

public interface zzgqw {
}
