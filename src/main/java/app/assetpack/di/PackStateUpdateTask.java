/*
 * Captures a pack name, status and timestamp so the downloader's pack state update can be handed
 * to an executor and run later. call() performs that update and always returns null.
 */
package app.assetpack.di;

import java.util.concurrent.Callable;

public final class PackStateUpdateTask implements Callable {

    public final Downloader downloader;
    public final String packName;
    public final int status;
    public final long timestamp;

    public PackStateUpdateTask(Downloader downloader, String packName, int status, long timestamp) {
        this.downloader = downloader;
        this.packName = packName;
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        downloader.updatePackState(packName, status, timestamp);
        return null;
    }
}
