// Stand-in for the asset pack library's tagged logger (not served): writes to android.util.Log.
package common;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public int e(String message) {
        return Log.e(tag, message);
    }
}
