// Stand-in for an app open ad library (not served): keeps its setup, shows no ad.
package com.lazygeniouz.aoa;

import android.app.Application;

import appopen.AppOpenConfig;

public class AppOpenAdManager {

    private final Application application;
    private final AppOpenConfig config;

    private AppOpenAdManager(Application application, AppOpenConfig config) {
        this.application = application;
        this.config = config;
    }

    public static AppOpenAdManager ʻˈ(Application application, AppOpenConfig config) {
        return new AppOpenAdManager(application, config);
    }

    /** There is no ad service here, so there is nothing to load or show. */
    public void ʻˋ() {
    }
}
