package unnamed;

/**
 * Size limits for storing a feature's items in batches.
 */
public final class StorageConfiguration {
    /**
     * Limits are 1,048,576 bytes per item, 1000 items per batch and 5,242,880 bytes per batch.
     */
    public static final StorageConfiguration DEFAULT = new StorageConfiguration(
            1L * 1024 * 1024, // 1MB
            1000,
            5L * 1024 * 1024 // 5MB
    );

    /** The maximum size of an item. */
    public final long maxItemSize;
    /** The maximum number of items in a batch. */
    public final int maxItemsPerBatch;
    /** The maximum size of a batch. */
    public final long maxBatchSize;

    /**
     * Values are stored unchecked, so zero or negative limits are kept as given.
     */
    public StorageConfiguration(long maxItemSize, int maxItemsPerBatch, long maxBatchSize) {
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.maxBatchSize = maxBatchSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StorageConfiguration) {
            StorageConfiguration other = (StorageConfiguration) o;
            if (maxItemSize == other.maxItemSize && maxItemsPerBatch == other.maxItemsPerBatch
                    && maxBatchSize == other.maxBatchSize) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // equals compares only the three fields. The fixed threshold adds the same amount to every
        // hash, so equal objects still hash alike.
        int result = Long.hashCode(maxItemSize) * 31;
        int combined = HashCombiner.mixLong(IntHashCombiner.mixInt(maxItemsPerBatch, result, 31), this.maxBatchSize, 31);
        // the old batch threshold is fixed at 64800000
        return Long.hashCode(64800000L) + combined;
    }

    @Override
    public final String toString() {
        return "FeatureStorageConfiguration(maxItemSize=" + maxItemSize + ", maxItemsPerBatch=" + maxItemsPerBatch
                + ", maxBatchSize=" + maxBatchSize + ", oldBatchThreshold=64800000)";
    }
}
