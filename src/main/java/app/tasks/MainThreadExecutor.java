/*
 * Posts each command to a Handler on the main Looper, so the command runs later on the main thread
 * and never inline.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public final void execute(Runnable command) {
		handler.post(command);
	}
}
