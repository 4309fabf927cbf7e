package unnamed

/**
 * Pagination info for a paged result set.
 */
internal data class PageInfo(
  val hasNextPage: Boolean,
  val endCursor: String? = null,
)
