package unnamed

/**
 * Cursors and has-page flags are independent; either cursor may be null.
 */
data class PageInfo9(
    @JvmField val startCursor: String?,
    @JvmField val endCursor: String?,
    @JvmField val hasPreviousPage: Boolean,
    @JvmField val hasNextPage: Boolean,
) : NotificationCriterionState {
    override fun toString(): String =
        "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasPreviousPage=$hasPreviousPage, hasNextPage=$hasNextPage)"
}
