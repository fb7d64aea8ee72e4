/*
 * Result whose fields, all final, describe one chunk: its index, offset and size, source name and
 * etag, slice count, current and last chunk numbers, flags and an InputStream. The code and
 * message come from ResultBase, and isLastChunk is the only derived value.
 */
package app.assetpack.di;

import java.io.InputStream;

public final class AssetChunk extends ResultBase {
    public final int chunkIndex;
    public final long offset;
    public final String sourceName;
    public final String etag;
    public final int sliceCount;
    public final int currentChunk;
    public final int lastChunk;
    public final long chunkSize;
    public final int flags;
    public final InputStream stream;

    public AssetChunk(int code, String message, int chunkIndex, long offset, String sourceName, String etag,
                      int sliceCount, int currentChunk, int lastChunk, long chunkSize, int flags,
                      InputStream stream) {
        super(code, message);
        this.chunkIndex = chunkIndex;
        this.offset = offset;
        this.sourceName = sourceName;
        this.etag = etag;
        this.sliceCount = sliceCount;
        this.currentChunk = currentChunk;
        this.lastChunk = lastChunk;
        this.chunkSize = chunkSize;
        this.flags = flags;
        this.stream = stream;
    }

    /**
     * True only when currentChunk + 1 equals lastChunk; for example currentChunk 4 with lastChunk
     * 5 gives true, while 5 with 5 gives false.
     */
    public final boolean isLastChunk() {
        return currentChunk + 1 == lastChunk;
    }
}
