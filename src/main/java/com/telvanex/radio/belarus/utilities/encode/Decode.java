package com.telvanex.radio.belarus.utilities.encode;

public class Decode {

    /**
     * No decoder is written for the hidden values; the values now come from settings
     * (config.ApiConfig) in plain form, so they are returned unchanged.
     */
    public static String decode(String value) {
        // A null value comes back as null.
        return value;
    }
}
