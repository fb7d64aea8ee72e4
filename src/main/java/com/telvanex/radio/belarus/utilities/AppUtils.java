package com.telvanex.radio.belarus.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.core.text.HtmlCompat;

import com.google.android.gms.ads.AdSize;

/**
 * Small helpers shared by the screens, the player service and the receivers.
 */
public class AppUtils {

    /**
     * Lists the store's apps in this app's package namespace (the maker's other apps). The store
     * app is tried first; if none handles it, the store's web page opens.
     */
    public static void openMoreApps(Activity activity) {
        String packageName = activity.getPackageName();
        // Drops the last dot-separated segment: for the package a.b.c, the query is a.b.
        String query = Uri.encode(packageName.substring(0, packageName.lastIndexOf('.')));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + query + "&c=apps")));
        }
    }

    /**
     * Adaptive banner size for the container's laid-out width in dp; before layout the width is
     * 0 and the display width is used.
     */
    public static AdSize getAdSize(Activity activity, FrameLayout container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // In pixels, and 0 before the container has been laid out.
        float widthPixels = container.getWidth();
        if (widthPixels == 0f) {
            widthPixels = metrics.widthPixels;
        }
        // Pixels to dp, truncated: 1080 px at density 2.75 gives 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / metrics.density));
    }

    public static String stripHtml(String html) {
        // Turns tags and entities into plain text; trim removes the line breaks that block
        // elements leave at the ends.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Web prefix of a store listing; callers append the package name.
     */
    public static String getPlayStoreUrl() {
        return "https://play.google.com/store/apps/details?id=";
    }

    /**
     * True when the given service of this app is running in the foreground.
     */
    public static boolean isProcessForeground(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list; from Android 8 on, the list holds only this
        // app's own services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                // The first service with a matching class name decides; if none is running, the
                // result is false.
                return info.foreground;
            }
        }
        return false;
    }

    /**
     * Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on every PendingIntent.
     */
    public static boolean isAndroid12OrLater() {
        // S is API level 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
