/*
 * Sets up process-wide state at start: analytics, the stored theme, AppSetup, a geo lookup, a
 * consent check and Mobile Ads. Two static flags, isRestrictedRegion and isConsentRequired, are
 * read by ActivitySplash to decide when an ad is shown. isRestrictedRegion is only written in the
 * geo callback, so it stays false until that callback runs with usable info. The class also offers
 * a Volley queue created on first use and loadAppOpenAd, which builds an app-open ad manager and
 * keeps it in a static field.
 */
package com.telvanex.radio.belarus.activities;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.telvanex.radio.belarus.R;
import com.telvanex.radio.belarus.utilities.StoreUserData;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lazygeniouz.aoa.AppOpenAdManager;
import com.nitesh.ipinfo.lib.GeoServices;

import appopen.AppOpenConfig;

import config.ApiConfig;

import consent.ConsentChecker;

import delay.StartDelay;

import java.util.ArrayList;

import setup.AppSetup;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    public static MyApplication instance;
    public static final String TAG = MyApplication.class.getSimpleName();
    public RequestQueue requestQueue;
    public StoreUserData userData;
    public static FirebaseAnalytics analytics;
    /**
     * False by default; true once either geo field contains a word listed in
     * ApiConfig.restrictedTerms.
     */
    public static boolean isRestrictedRegion;
    public static boolean isConsentRequired;

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public static AppOpenAdManager appOpenAdManager;


    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        userData = new StoreUserData(this);

        // A stored value of 1 forces night mode; any other value, including one never saved,
        // forces day mode.
        if (userData.getIntPref("select_theme_new") == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        AppSetup.init(this);

        // The flag is written only when info and both of its fields are non-null, and otherwise
        // keeps its value. Each field is lowercased and checked with matchesRestrictedTerm, and
        // either one matching is enough.
        GeoServices.ʾ.ʻ().ʾ((info, s) -> {
            if (info != null && info.ʻ() != null && info.ʼ() != null) {
                isRestrictedRegion =
                        matchesRestrictedTerm(info.ʻ().toLowerCase())
                                || matchesRestrictedTerm(info.ʼ().toLowerCase());
            }
            return null;
        });

        isConsentRequired = ConsentChecker.isConsentRequired(this);

        MobileAds.initialize(this, MyApplication::onAdsInitialized);
    }

    public static void onAdsInitialized(InitializationStatus status) {

    }

    /**
     * Builds the manager with the default start delay, the app-open unit id from the resources and
     * a new AdRequest. MainActivity, ActivityCategoryDetails and RadioListActivity are given as
     * the activities to skip.
     */
    public static void loadAppOpenAd(Activity activity) {
        ArrayList<Class<?>> activitiesToSkip = new ArrayList<>();
        activitiesToSkip.add(MainActivity.class);
        activitiesToSkip.add(ActivityCategoryDetails.class);
        activitiesToSkip.add(RadioListActivity.class);

        appOpenAdManager =
                AppOpenAdManager.ʻˈ(
                        activity.getApplication(),
                        new AppOpenConfig(
                                StartDelay.DEFAULT,
                                getInstance().getResources().getString(R.string.admob_app_open_unit_id),
                                new AdRequest.Builder().build(),
                                null,
                                null,
                                activitiesToSkip));

        appOpenAdManager.ʻˋ();
    }

    /**
     * Each request is tagged with the class name in TAG before it goes on the shared queue.
     */
    public void addToRequestQueue(Request<?> request) {
        request.setTag(TAG);
        getRequestQueue().add(request);
    }

    /**
     * Splits the text on single spaces and compares every word, ignoring case, with every
     * restricted term, returning on the first match: "new york" is checked as "new" and "york".
     */
    public final boolean matchesRestrictedTerm(String term) {
        String[] parts = term.split(" ");
        for (String countryName : ApiConfig.restrictedTerms) {
            for (String ccLower : parts) {
                if (ccLower.equalsIgnoreCase(countryName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use from the application context, so later calls share one queue.
        if(requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }
}
