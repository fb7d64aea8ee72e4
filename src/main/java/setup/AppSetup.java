package setup;

import android.app.Application;

/**
 * Application start-up hook called from MyApplication.onCreate; the app has nothing to set up
 * here beyond what onCreate itself does.
 */
public class AppSetup {

    /**
     * Does nothing, so calling it more than once has no effect.
     */
    public static void init(Application application) {
    }
}
