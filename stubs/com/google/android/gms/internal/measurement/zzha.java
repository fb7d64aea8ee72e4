// Stand-in for the measurement GServices lookup (not served by any registry): reads a key through the GServices content provider.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class zzha {
    public static final Uri ʻ = Uri.parse("content://com.google.android.gsf.gservices");
    static final Map<String, String> cache = new ConcurrentHashMap<>();

    /** The provider's value for the key (its first row, second column), def when it has none. */
    public static String ʻ(ContentResolver resolver, String key, String def) {
        String value = cache.get(key);
        if (value == null) {
            try (Cursor cursor = resolver.query(ʻ, null, null, new String[] {key}, null)) {
                if (cursor == null || !cursor.moveToFirst() || cursor.isNull(1)) {
                    return def;
                }
                value = cursor.getString(1);
            }
            cache.put(key, value);
        }
        return value;
    }
}
