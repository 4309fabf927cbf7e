package unnamed

/**
 * A task page's `pageInfo { __typename ...PageInfo }` and `edges { cursor node }`, as ConnectionAdapter3 reads them,
 * which writes its fields inline (pageInfo through TypenameAdapter, each edge through CursorNodeAdapter2).
 */
data class TaskConnectionPage(
    @JvmField val pageInfo: PageInfoFragment,
    @JvmField val edges: List<CursorNode>,
)
