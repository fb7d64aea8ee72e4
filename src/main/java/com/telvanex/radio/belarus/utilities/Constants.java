package com.telvanex.radio.belarus.utilities;

import com.telvanex.radio.belarus.utilities.encode.Decode;

import config.ApiConfig;

/**
 * Process-wide flags, and the server base that station logos are loaded from (+ "/upload/").
 */
public class Constants {
    /** True while a screen is bound to the player service. */
    public static boolean isServiceBound;
    /** Set by the night-mode toggle so the finishing activity ends the process. */
    public static boolean exitOnDestroy;
    /** The API base without its trailing slash, since callers append "/upload/". */
    public static String decodedText = Decode.decode(ApiConfig.BASE_URL).replaceAll("/+$", "");
}
