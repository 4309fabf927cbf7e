package unnamed

/**
 * Suggested stream specs together with the maximum supported frame rate.
 *
 * @param maxSupportedFrameRate the maximum supported frame rate
 * @param streamSpecs the suggested stream specs
 */
class StreamSpecQueryResult(
    val maxSupportedFrameRate: Int,
    val streamSpecs: Map<*, *>,
) {
    /**
     * Equality checks both fields; hashCode combines the same two with factor 31 to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamSpecQueryResult) return false

        if (streamSpecs != other.streamSpecs) return false

        return maxSupportedFrameRate == other.maxSupportedFrameRate
    }

    override fun hashCode(): Int {
        return streamSpecs.hashCode() * 31 + maxSupportedFrameRate.hashCode()
    }

    /**
     * toString lists streamSpecs first, the reverse of constructor order.
     */
    override fun toString(): String =
        "StreamSpecQueryResult(streamSpecs=$streamSpecs, maxSupportedFrameRate=$maxSupportedFrameRate)"
}
