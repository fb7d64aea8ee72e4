package app.trace;

/**
 * Forwards section begin, end and enabled checks to android.os.Trace unchanged; begin and end must
 * pair on one thread.
 */
public abstract class Trace {

    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
