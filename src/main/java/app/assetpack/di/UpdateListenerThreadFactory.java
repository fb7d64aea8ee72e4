/*
 * Creates one new thread per task, each named "UpdateListenerExecutor"; INSTANCE is the single
 * shared factory.
 */
package app.assetpack.di;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {

    public static final UpdateListenerThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "UpdateListenerExecutor");
    }
}
