/*
 * Immutable value holding seven numeric limits for file persistence: a delay, batch and item
 * sizes, items per batch, an old-file threshold, disk space and a cleanup frequency threshold.
 * equals, hashCode and toString all cover the same seven fields. A field added to the constructor
 * must be added to all three so that equal objects keep equal hashes and print alike.
 */
package unnamed;

public final class FilePersistenceConfig {
    public final long cleanupFrequencyThreshold;
    public final long maxBatchSize;
    public final long maxDiskSpace;
    public final long maxItemSize;
    public final int maxItemsPerBatch;
    public final long oldFileThreshold;
    public final long recentDelayMs;

    /**
     * The argument order differs from the field declaration order: recentDelayMs comes first and
     * cleanupFrequencyThreshold last, and callers must pass values in this positional order.
     */
    public FilePersistenceConfig(long recentDelayMs, long maxBatchSize, long maxItemSize, int maxItemsPerBatch, long oldFileThreshold, long maxDiskSpace, long cleanupFrequencyThreshold) {
        this.recentDelayMs = recentDelayMs;
        this.maxBatchSize = maxBatchSize;
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.oldFileThreshold = oldFileThreshold;
        this.maxDiskSpace = maxDiskSpace;
        this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilePersistenceConfig)) {
            return false;
        }
        FilePersistenceConfig filePersistenceConfig = (FilePersistenceConfig) other;
        // Compares every field with primitive equality; a difference in any single field makes the
        // two configs unequal.
        if (this.recentDelayMs != filePersistenceConfig.recentDelayMs || this.maxBatchSize != filePersistenceConfig.maxBatchSize || this.maxItemSize != filePersistenceConfig.maxItemSize || this.maxItemsPerBatch != filePersistenceConfig.maxItemsPerBatch || this.oldFileThreshold != filePersistenceConfig.oldFileThreshold || this.maxDiskSpace != filePersistenceConfig.maxDiskSpace || this.cleanupFrequencyThreshold != filePersistenceConfig.cleanupFrequencyThreshold) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains the fields in constructor order through the combining helpers, each given 31 as
        // its factor. It starts from the hash of recentDelayMs times 31 and adds the hash of
        // cleanupFrequencyThreshold last.
        return Long.hashCode(this.cleanupFrequencyThreshold) + TextHelpers.hashCombineLong(TextHelpers.hashCombineLong(ConcatFormatter.hashInts(this.maxItemsPerBatch, TextHelpers.hashCombineLong(TextHelpers.hashCombineLong(Long.hashCode(this.recentDelayMs) * 31, this.maxBatchSize, 31), this.maxItemSize, 31), 31), this.oldFileThreshold, 31), this.maxDiskSpace, 31);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, each after its name label, and the text is closed
        // with ")".
        StringBuilder builder = TextHelpers.buildLongString(this.recentDelayMs, "FilePersistenceConfig(recentDelayMs=", ", maxBatchSize=");
        builder.append(this.maxBatchSize);
        builder.append(", maxItemSize=");
        builder.append(this.maxItemSize);
        builder.append(", maxItemsPerBatch=");
        builder.append(this.maxItemsPerBatch);
        builder.append(", oldFileThreshold=");
        builder.append(this.oldFileThreshold);
        builder.append(", maxDiskSpace=");
        builder.append(this.maxDiskSpace);
        builder.append(", cleanupFrequencyThreshold=");
        return ConcatFormatter.appendLongAndString(this.cleanupFrequencyThreshold, ")", builder);
    }
}
