package unnamed

/**
 * Paging state: whether another page exists, plus a nullable end cursor.
 */
data class PageInfo4(val hasNextPage: Boolean, val endCursor: String?)
