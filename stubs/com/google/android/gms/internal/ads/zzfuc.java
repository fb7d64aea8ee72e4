// Stand-in for the ads SDK's internal read-only iterator base (not served by any registry).
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class zzfuc implements Iterator {
}
