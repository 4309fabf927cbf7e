/*
 * Keeps values in a segmented cache bounded by total weight, with no time-based expiry and the
 * supplied weigher measuring entries. put() picks a segment from the key's hash and does all its
 * work under that segment's lock. It either replaces the value on an entry with an equal key or
 * prepends a new entry to the bucket, then lets the segment evict.
 */
package unnamed

import kotlin.time.Duration

class SizeBoundedCache2(
    cacheFactory: ComposableLambdaContent,
) {
    private val cache = ObfuscatedHolder(CacheSettings().apply {
        maxWeight = -1L
        expireAfterAccess = Duration.INFINITE
        expireAfterWrite = Duration.INFINITE
        // maxWeight is assigned twice, and this later value, 10 * 1024 * 1024 = 10,485,760, is the
        // one that stays.
        maxWeight = 10L * 1024 * 1024
        weigher = cacheFactory
    })

    fun put(cacheKey: CacheKey2, composite: ReadOnlyNamedMap) {
        val segmentedCache = cache.payload as SegmentedCache
        val hash = SegmentedCache.hash(cacheKey)
        // High bits select the segment: with segmentShift 28 and segmentMask 15, hash 0xA0000023
        // goes to segment 10.
        val segment = segmentedCache.segments[segmentedCache.segmentMask and (hash ushr segmentedCache.segmentShift)]
        segment.lock.lock()
        try {
            val now = (segment.map.ticker.invoke() as Number).toLong()
            segment.preWriteCleanup(now)
            // The expansion happens before the table is read, so the bucket index below is
            // computed against the resized table.
            if (segment.count + 1 > segment.threshold) {
                segment.expand()
            }
            val table = segment.table
            // Low bits select the bucket, which needs a power-of-two table length; with 16 slots,
            // the same hash lands in bucket 3.
            val index = hash and (table.length - 1)
            val first = table.get(index)
            var entry = first
            while (entry != null) {
                val key = entry.getKey()
                if (entry.hash() == hash && cacheKey == key) {
                    val valueReference = entry.valueReference()
                    if (valueReference.get() == null) {
                        // the previous value is gone; an inactive reference did not count toward the size
                        val count: Int
                        // With count 5, an inactive reference leaves count at 6, while an active
                        // one keeps it at 5 after its removal is recorded.
                        if (valueReference.isActive()) {
                            segment.recordRemoval(valueReference)
                            segment.setValue(entry, cacheKey, composite, now)
                            count = segment.count
                        } else {
                            segment.setValue(entry, cacheKey, composite, now)
                            count = segment.count + 1
                        }
                        segment.count = count
                        segment.evictEntries(entry)
                        return
                    }
                    segment.recordRemoval(valueReference)
                    segment.setValue(entry, cacheKey, composite, now)
                    segment.evictEntries(entry)
                    return
                }
                entry = entry.next()
            }
            val newEntry = segment.map.entryFactory.newEntry(cacheKey, hash, first)
            segment.setValue(newEntry, cacheKey, composite, now)
            table.set(index, newEntry)
            CacheSegment.countUpdater.getAndAdd(segment, 1)
            segment.evictEntries(newEntry)
            return
        } finally {
            segment.lock.unlock()
        }
    }
}
