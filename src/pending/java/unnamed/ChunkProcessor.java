/*
 * Locates double or long values in TokenBucket arrays; resettable.
 */
package unnamed;

public interface ChunkProcessor {
    int indexOfDouble(TokenBucket[] buckets, double value);

    int indexOfLong(TokenBucket[] buckets, long value);

    void reset();
}
