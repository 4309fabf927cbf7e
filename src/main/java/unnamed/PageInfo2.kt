package unnamed

/**
 * The PageInfo fragment's fields as PageInfoAdapter reads them: both cursors may be null, both page flags are required.
 * The pending holders (PageInfo1, PageInfoData, PageInfoFragment, PageInfoHolder*, PageInfoWrapper2) carry it.
 */
data class PageInfo2(
    val startCursor: String?,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
)
