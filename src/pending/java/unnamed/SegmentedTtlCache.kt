/*
 * Segmented cache set up from a builder with TTLs in nanoseconds, a max age, a loader, a cleanup
 * action, a removal strategy and an array of Segments. The TTL fields are assigned first because
 * the has* checks read them when the later fields are chosen. isExpired tests entries against the
 * TTLs, and hash mixes a key's hash.
 */
package unnamed

import kotlin.time.Duration

class SegmentedTtlCache(builder: SegmentedTtlCacheBuilder) {
    val maxAgeNanos: Long
    val loader: Function2<*, *, *>
    val writeTtlNanos: Long
    val accessTtlNanos: Long
    val cleanupAction: Function0<*>
    val removalStrategy: TreeBalancer
    val segmentShift: Int
    val segmentMask: Int
    val segments: Array<Segment?>

    init {
        val writeTtl = builder.writeTtl
        val accessTtl = builder.accessTtl

        // A zero TTL forces max age 0. Otherwise max age applies only when a loader is set, and -1
        // turns it off, since hasMaxAge tests >= 0.
        maxAgeNanos = if (writeTtl == Duration.ZERO || accessTtl == Duration.ZERO) {
            0L
        } else {
            if (builder.loader != null) builder.maxAge else -1L
        }

        val builderLoader = builder.loader
        loader = builderLoader ?: defaultLoader as Function2<*, *, *>

        // An infinite TTL becomes zero, which hasWriteTtl and hasAccessTtl treat as turned off.
        writeTtlNanos = (if (writeTtl == Duration.INFINITE) Duration.ZERO else writeTtl).inWholeNanoseconds
        accessTtlNanos = (if (accessTtl == Duration.INFINITE) Duration.ZERO else accessTtl).inWholeNanoseconds
        cleanupAction = if (!hasAccessTtl() && !hasWriteTtl()) DefaultValueFactory(0) else StartTimeHolder.startMark

        val legacyRemovalNotifier2 = TreeBalancer.variants
        // Bit 1 marks expiry or a write TTL and bit 2 marks an access TTL, which gives an index
        // from 0 to 3 into TreeBalancer.variants.
        val ordinal2 = (if (hasExpiry() || hasWriteTtl()) 1 else 0) or (if (hasAccessTtl() || hasAccessTtl()) 2 else 0)
        removalStrategy = legacyRemovalNotifier2[ordinal2]

        var initialCapacity = 16.coerceAtMost(1073741824)
        if (hasMaxAge() && loader === defaultLoader) {
            initialCapacity = minOf(initialCapacity, maxAgeNanos.toInt())
        }

        val maxSegments = 4.coerceAtMost(65536)
        var segmentShift = 0
        var segmentCount = 1
        // Doubles the segment count up to 4. With a max age it stops early once count * 20 exceeds
        // it, so a max age of 30 gives 2 segments and 50 gives 4.
        while (segmentCount < maxSegments) {
            if (hasMaxAge() && segmentCount * 20L > maxAgeNanos) break
            segmentShift++
            segmentCount = segmentCount shl 1
        }

        this.segmentShift = 32 - segmentShift
        segmentMask = segmentCount - 1
        segments = arrayOfNulls(segmentCount)

        // Divides with rounding up, then raises the result to a power of two; 16 over 4 segments
        // gives a per-segment capacity of 4.
        var maxSegmentSize = initialCapacity / segmentCount
        if (maxSegmentSize * segmentCount < initialCapacity) {
            ++maxSegmentSize
        }

        var cap = 1
        while (cap < maxSegmentSize) {
            cap = cap shl 1
        }

        if (hasMaxAge()) {
            // Splits max age across the segments, giving one extra to the first remainder
            // segments; 50 over 4 gives 13, 13, 12 and 12.
            val ageRemainder = maxAgeNanos % segmentCount.toLong()
            var ageQuotient = maxAgeNanos / segmentCount.toLong() + 1
            for (i in segments.indices) {
                if (i.toLong() == ageRemainder) {
                    --ageQuotient
                }
                segments[i] = Segment(this, cap, ageQuotient)
            }
        } else {
            for (i in segments.indices) {
                segments[i] = Segment(this, cap, -1L)
            }
        }
    }

    fun hasMaxAge(): Boolean = maxAgeNanos >= 0

    fun hasWriteTtl(): Boolean = writeTtlNanos > 0L

    fun hasAccessTtl(): Boolean = accessTtlNanos > 0L

    fun hasExpiry(): Boolean = hasWriteTtl() || hasMaxAge()

    companion object {
        val defaultLoader: LambdaDispatcher6 = LambdaDispatcher6(9, 0)
        val tickerPool: FontResolver = FontResolver(5)
        val removalNotifier: RemovalNotifier = RemovalNotifier()

        // A turned-off TTL never expires an entry; an enabled one expires it once now minus the
        // entry's n() or k() value reaches that TTL.
        fun isExpired(cache: SegmentedTtlCache, entry: ListLink, now: Long): Boolean {
            return (cache.hasWriteTtl() && now - entry.n() >= cache.writeTtlNanos) ||
                    (cache.hasAccessTtl() && now - entry.k() >= cache.accessTtlNanos)
        }

        // Mixes the key value's hash with shifts, adds and xors so that high and low bits affect
        // each other.
        fun hash(key: CacheKey2): Int {
            val hash1 = key.value.hashCode()
            var hash2 = (hash1 shl 15) xor -12931
            hash2 += hash1
            val hash3 = hash2 xor (hash2 ushr 10)
            val hash4 = hash3 + (hash3 shl 3)
            val hash5 = hash4 xor (hash4 ushr 6)
            val hash6 = (hash5 shl 2) + (hash5 shl 14) + hash5
            return (hash6 ushr 16) xor hash6
        }
    }
}
