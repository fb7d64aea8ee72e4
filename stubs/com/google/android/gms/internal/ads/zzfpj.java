// Stand-in for an ads SDK internal marker passed to its predicate combinators (not served by any registry).
package com.google.android.gms.internal.ads;

public final class zzfpj {
}
