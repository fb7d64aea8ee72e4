package app.assetpack.di;

import java.util.concurrent.Callable;

/**
 * Deferred call that forwards one pack state change to the Downloader; it always yields null.
 */
public final class PackStateUpdateTask implements Callable {

    public final Downloader manager;
    public final String packName;
    public final int status;
    public final long timestamp;

    public PackStateUpdateTask(Downloader manager, String packName, int status, long timestamp) {
        this.manager = manager;
        this.packName = packName;
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        manager.updatePackState(packName, status, timestamp);
        return null;
    }
}
