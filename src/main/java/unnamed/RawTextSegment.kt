package unnamed

/**
 * A text segment as RawTextSegmentSerializer reads it: its __typename, its raw text and, on a
 * UriSegment, the uri.
 */
data class RawTextSegment(
    @JvmField val typename: String,
    @JvmField val rawText: String,
    @JvmField val uri: UriHolder?,
)
