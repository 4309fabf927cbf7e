package unnamed

/**
 * __typename holds the GraphQL type name alongside the alert text segment.
 */
data class Text(
  @JvmField val __typename: String,
  @JvmField val alertTextSegment: AlertTextSegment,
)
