// Stand-in for the ads SDK's internal protocol buffer parse exception (not served by any registry).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgpy extends IOException {
    public zzgpy(String message) {
        super(message);
    }

    public static zzgpy ʻ() {
        return new zzgpy("Message contained an invalid wire type.");
    }

    public static zzgpy ʼ() {
        return new zzgpy("Message end-group tag did not match the expected tag.");
    }
}
