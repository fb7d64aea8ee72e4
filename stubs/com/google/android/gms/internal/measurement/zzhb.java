// Stand-in for the measurement direct-boot check (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.UserManager;

public class zzhb {
    /** True while the user is locked (direct boot): flags can't be read yet. */
    public static boolean ʻ(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        return users != null && !users.isUserUnlocked();
    }
}
