package app.trace;

import android.os.Trace;

public abstract class TraceSections {

    /**
     * Each call must be matched by one endSection on the same thread.
     */
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
