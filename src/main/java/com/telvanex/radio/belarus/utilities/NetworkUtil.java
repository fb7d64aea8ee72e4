/*
 * Turns the active network into a small id and treats any nonzero id as connected. API 23 and
 * later read the active network's capabilities; older versions read NetworkInfo.
 */
package com.telvanex.radio.belarus.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * The active network's transport as an id: 0 none, 1 Wi-Fi, 2 mobile, 3 any other.
 */
public class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {
        // Any transport, including those mapped to 3, counts as connected.
        return getNetworkTypeId(context) != 0;
    }

    public static int getNetworkTypeId(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same checks as NetworkChangeReceiver: capabilities from API 23, NetworkInfo before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // With no active network, or no capabilities for it, the result is 0.
            if (capabilities == null) {
                return 0;
            }
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular gives 1.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 1;
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 3;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network that is not yet connected also counts as none.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Types other than Wi-Fi and mobile, such as Ethernet, give 3.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 3;
    }
}
