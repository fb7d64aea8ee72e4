package consent;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the consent signal that a consent dialog stores in the default preferences
 * (IABTCF_gdprApplies, 1 when consent rules apply).
 */
public class ConsentChecker {

    public static boolean isConsentRequired(Context context) {
        // getAll avoids the ClassCastException that getInt or getString would throw for the other
        // stored type; a missing key gives "null", so consent is not required.
        Object applies = PreferenceManager.getDefaultSharedPreferences(context).getAll().get("IABTCF_gdprApplies");
        // Stored as an int by the standard, as a String by some writers.
        return "1".equals(String.valueOf(applies));
    }
}
