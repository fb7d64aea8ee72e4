/*
 * Runnable base that takes timestamps at construction and, when run, either skips or calls
 * execute; it routes any thrown Exception to zzef.ᵔᵔ and then calls onSkippedOrFailed.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzef;

public abstract class SafeRunnable implements Runnable {
    public final boolean logErrors;
    public final long startElapsedTime;
    public final long startTime;
    public final zzef measurement;

    public SafeRunnable(zzef measurement, boolean logErrors) {
        this.measurement = measurement;
        // Both times are captured when the task is built, not when it runs, so a delayed task
        // keeps its creation time.
        this.startTime = this.measurement.ʼ.currentTimeMillis();
        this.startElapsedTime = measurement.ʼ.elapsedRealtime();
        this.logErrors = logErrors;
    }

    public void onSkippedOrFailed(){}

    @Override
    public final void run() {
        // When this check is true the task is skipped and onSkippedOrFailed runs.
        if (zzef.ᐧ(this.measurement)) {
            this.onSkippedOrFailed();
            return;
        }
        try {
            this.execute();
        } catch (Exception e) {
            zzef.ᵔᵔ(this.measurement, e, false, this.logErrors);
            this.onSkippedOrFailed();
        }
    }
    public abstract void execute();
}
