// Stand-in for an IP location library (not served): answers from the device's locale, no network lookup.
package com.nitesh.ipinfo.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class GeoServices {

    public static final GeoServices ʾ = new GeoServices();

    /** The location: ʻ() the country code, ʼ() the country name (in English). */
    public static class Info {
        private final String countryCode;
        private final String countryName;

        Info(String countryCode, String countryName) {
            this.countryCode = countryCode;
            this.countryName = countryName;
        }

        public String ʻ() {
            return countryCode;
        }

        public String ʼ() {
            return countryName;
        }
    }

    public interface Callback {
        Object invoke(Info info, String error);
    }

    public GeoServices ʻ() {
        return this;
    }

    /** Answers later on the main looper: the default locale's country, or an error when it has none. */
    public void ʾ(Callback callback) {
        Locale locale = Locale.getDefault();
        String code = locale.getCountry();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code.isEmpty()) {
                callback.invoke(null, "no country in the default locale");
            } else {
                callback.invoke(new Info(code, locale.getDisplayCountry(Locale.ENGLISH)), null);
            }
        });
    }
}
