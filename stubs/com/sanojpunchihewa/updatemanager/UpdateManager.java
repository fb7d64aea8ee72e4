// Stand-in for an in-app update library (not served): there is no store to ask, so it does nothing.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

public class UpdateManager {

    public static UpdateManager ˉ(Activity activity) {
        return new UpdateManager();
    }

    /** The update mode; without a store it changes nothing. */
    public UpdateManager ᵢ(int mode) {
        return this;
    }

    /** No update is ever found. */
    public void ﹶ() {
    }
}
