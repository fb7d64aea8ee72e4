// Stand-in for the ads SDK's internal precondition checks (not served by any registry).
package com.google.android.gms.internal.ads;

public final class zzfph {
    // Returns the reference; a null one fails with the template's %s filled in with the argument.
    public static <T> T ʾ(T reference, String template, Object argument) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(argument)));
        }
        return reference;
    }
}
