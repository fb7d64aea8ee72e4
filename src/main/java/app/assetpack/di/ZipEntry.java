package app.assetpack.di;

/**
 * One local entry header of a zip stream.
 */
public interface ZipEntry {

    /** True when the header read is not a local entry header: the entries have ended. */
    boolean isLast();

    /** The number of data bytes that follow the header in the stream. */
    long getSize();
}
