package app.assetpack.di;

/**
 * A zip local entry header as read; a null name and -1 sizes stand for no entry.
 */
public final class ZipEntryData implements ZipEntry {
    public final String name;
    public final long size;
    public final long uncompressedSize;
    /**
     * Marks the end of the entries, not the final real entry; such an entry also has no name and
     * -1 sizes.
     */
    public final boolean last;
    public final boolean compressed;
    /**
     * The raw extra field that follows the name; null in every entry returned by the fixed-part
     * step.
     */
    public final byte[] extra;

    public ZipEntryData(String name, long size, long uncompressedSize, boolean last, boolean compressed,
                        byte[] extra) {
        this.name = name;
        this.size = size;
        this.uncompressedSize = uncompressedSize;
        this.last = last;
        this.compressed = compressed;
        this.extra = extra;
    }

    @Override
    public final boolean isLast() {
        return last;
    }

    @Override
    public final long getSize() {
        return size;
    }
}
