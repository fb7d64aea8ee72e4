// Stand-in for the asset pack library's dispatcher provider (not served): dispatches onto the main looper.
package dispatch;

import com.google.android.gms.tasks.TaskExecutors;

import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class DispatcherFactory implements Provider<Executor> {
    private static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public static Provider<Executor> getInstance() {
        return INSTANCE;
    }

    @Override
    public Executor get() {
        return TaskExecutors.MAIN_THREAD;
    }
}
