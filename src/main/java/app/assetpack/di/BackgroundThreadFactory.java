/*
 * Creates one fresh thread per task, each named "AssetPackBackgroundExecutor" so it stands out in
 * thread dumps; INSTANCE is the shared factory.
 */
package app.assetpack.di;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory();

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
