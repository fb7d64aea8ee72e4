/*
 * Turns each system connectivity broadcast into a "CONNECTIVITY_CHANGE" broadcast carrying the
 * type id from NetworkUtil. Wi-Fi is checked first and cellular second, both on the active
 * network. Every branch sends the same action and extra, so listeners can tell states apart only
 * by the id value.
 */
package com.telvanex.radio.belarus.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.telvanex.radio.belarus.utilities.NetworkUtil;

/**
 * Reacts to the system connectivity broadcast and re-broadcasts it as "CONNECTIVITY_CHANGE" with
 * the network type id; the player service answers a loss (id 0) with "CONNECTIVITY_LOST" and a
 * return with "CONNECTIVITY_DISPO".
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The id is read before the action is checked, so it is computed even for intents that are
        // then ignored.
        int networkTypeId = NetworkUtil.getNetworkTypeId(context);


        String action = intent.getAction();
        // Only the legacy connectivity action is handled, and any other action sends nothing.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (isWifiConnected(context)) {
                Intent i = new Intent();
                i.putExtra("connectivity_status", networkTypeId);
                i.setAction("CONNECTIVITY_CHANGE");
                context.sendBroadcast(i);
            }
            else if (isMobileConnected(context)) {
                Intent i = new Intent();
                i.putExtra("connectivity_status", networkTypeId);
                i.setAction("CONNECTIVITY_CHANGE");
                context.sendBroadcast(i);
            } else {
                sendConnectionLost(context, networkTypeId);
            }
        }

    }

    /**
     * Sends the same "CONNECTIVITY_CHANGE" action and extra as the connected branches. It is
     * reached only when neither Wi-Fi nor cellular is active.
     */
    public final void sendConnectionLost(Context context, int networkTypeId) {
        Intent i = new Intent();
        i.putExtra("connectivity_status", networkTypeId);
        i.setAction("CONNECTIVITY_CHANGE");
        context.sendBroadcast(i);
    }

    /**
     * From API 23 it reads the transports of the active network, and earlier versions compare the
     * legacy NetworkInfo type. Either way, no active network gives false.
     */
    public boolean isMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
    }

    /**
     * Same lookup as isMobileConnected but for the Wi-Fi transport. A network with both transports
     * counts as Wi-Fi in onReceive because this check runs first.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } else {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

}
