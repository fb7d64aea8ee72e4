// Stand-in for the Firebase app registry (not served): no Firebase app is configured here.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {

    /**
     * Always empty, unlike Firebase, which lists the apps initialized in the process.
     */
    public static List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>();
    }
}
