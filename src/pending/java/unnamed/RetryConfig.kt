/*
 * Holds an interval, offset and easing used to build EasedFrameTiming, and is compared by value.
 */
package unnamed

class RetryConfig(
    val intervalMs: Int = 300,
    val offset: Int = 0,
    val backoff: FloatMapper = StandardEasing
) : MapTransform {
    override fun equals(other: Any?): Boolean {
        return other is RetryConfig &&
            other.intervalMs == intervalMs &&
            other.offset == offset &&
            other.backoff == backoff
    }

    /**
     * Hashing combines the fields in a different order than equals checks them. This is harmless,
     * because both use the same three fields.
     */
    override fun hashCode(): Int {
        var result = intervalMs
        result = 31 * result + backoff.hashCode()
        result = 31 * result + offset
        return result
    }

    /**
     * The value argument is not read, and each call builds a new timing from these three settings.
     */
    override fun create(value: AnimationValue): FrameTiming {
        return EasedFrameTiming(intervalMs, offset, backoff)
    }
}
