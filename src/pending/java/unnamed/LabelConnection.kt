package unnamed

/**
 * Entries in edges may be null, so callers must skip them.
 */
public data class Labels(
  @JvmField public val pageInfo: PageInfo,
  @JvmField public val edges: List<Edge?>,
)
