/*
 * Immutable set of five limits for an event store, with equals, hashCode and toString defined over
 * all five fields. DEFAULT supplies a ready-made configuration, and callers that need other limits
 * build their own instance.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * The arguments follow constructor order: 10485760 bytes (10 MiB) of storage, batches of 200,
     * a 10000 ms (10 s) critical-section timeout, a clean-up age of 604800000, and 81920 bytes (80
     * KiB) per row.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The class is final, so the instanceof check here admits only EventStoreConfig itself.
        if (!(other instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig that = (EventStoreConfig) other;
        return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes
                && this.loadBatchSize == that.loadBatchSize
                && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
                && this.eventCleanUpAge == that.eventCleanUpAge
                && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing. Each long is first folded
        // to an int by XOR-ing its high and low 32 bits, so configs that are equal also have equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= (int) (this.maxStorageSizeInBytes ^ (this.maxStorageSizeInBytes >>> 32));
        h *= 1000003;
        h ^= this.loadBatchSize;
        h *= 1000003;
        h ^= this.criticalSectionEnterTimeoutMs;
        h *= 1000003;
        h ^= (int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32));
        h *= 1000003;
        h ^= this.maxBlobByteSizePerRow;
        return h;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + this.maxStorageSizeInBytes
                + ", loadBatchSize=" + this.loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + this.eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow
                + "}";
    }
}
