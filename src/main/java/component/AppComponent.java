package component;

import android.app.Activity;

/**
 * Injection entry point for activities. No activity declares injected members, so inject has
 * nothing to set.
 */
public class AppComponent {
    private static final AppComponent INSTANCE = new AppComponent();

    public static AppComponent getInstance() {
        return INSTANCE;
    }

    /**
     * Any activity may call it; it reads and sets nothing.
     */
    public void inject(Activity activity) {
    }
}
