// Stand-in for a cross-promotion prompt library (not served): keeps its settings, shows nothing.
package promo;

import android.app.Activity;

public class PromoBuilder {

    private int delay;
    private int interval;
    private boolean enabled;

    public static PromoBuilder builder(Activity activity) {
        return new PromoBuilder();
    }

    public static void start(Activity activity) {
    }

    public PromoBuilder setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public PromoBuilder setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public PromoBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /** Nothing is promoted here. */
    public void show() {
    }
}
