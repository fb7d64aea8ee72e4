// Stand-in for a rate-the-app prompt library (not served): keeps its settings, shows nothing.
package prompt;

import android.app.Activity;

import java.util.function.IntConsumer;

public class PromptBuilder {

    private int launchTimes;
    private int installDays;
    private int remindInterval;
    private boolean cancelable;
    private boolean debug;
    private IntConsumer ratingListener;

    public static PromptBuilder builder(Activity activity) {
        return new PromptBuilder();
    }

    /** No prompt is shown, so no rating is ever selected. */
    public static void start(Activity activity) {
    }

    public PromptBuilder setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public PromptBuilder setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public PromptBuilder setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    public PromptBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public PromptBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public PromptBuilder onRatingSelected(IntConsumer listener) {
        this.ratingListener = listener;
        return this;
    }

    public void build() {
    }
}
