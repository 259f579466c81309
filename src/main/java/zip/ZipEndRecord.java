package zip;

/**
 * The values of a zip archive's end of central directory record (or of its ZIP64 record).
 */
public final class ZipEndRecord {

    public final long entryCount;

    public final long centralDirectoryOffset;

    public final int commentByteCount;

    public ZipEndRecord(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
