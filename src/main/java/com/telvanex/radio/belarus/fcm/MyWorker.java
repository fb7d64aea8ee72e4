package com.telvanex.radio.belarus.fcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A worker class that extends the Worker class from the Android WorkManager library.
 *
 * The MyWorker class finishes immediately and reports success.
 */
public class MyWorker extends Worker {

    /**
     * Constructs a MyWorker object with the specified context and worker parameters.
     * @param context The application context.
     * @param params The worker parameters defining the work to be executed.
     */
    public MyWorker(Context context, WorkerParameters params) {
        // Nothing beyond the base constructor is needed.
        super(context, params);
    }

    /**
     * Performs the work to be executed by the worker.
     *
     * @return The result of the work execution. Returns Result.success() to indicate successful completion.
     */
    @NonNull
    @Override
    public Result doWork() {
        // Returning success right away means WorkManager never retries this job, whatever payload
        // triggered it.
        return Result.success();
    }
}
