package unnamed

/**
 * Cursors and has-page flags are independent; either cursor may be null.
 */
data class PageInfo9(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
) : NotificationCriterionState {
    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
}
