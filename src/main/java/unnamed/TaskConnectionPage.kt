package unnamed

/**
 * A task page's `pageInfo { __typename ...PageInfo }` and `edges { cursor node }`, written from ConnectionAdapter3,
 * which writes its fields inline (pageInfo through TypenameAdapter, each edge through CursorNodeAdapter2).
 */
data class TaskConnectionPage(
    @JvmField val pageInfo: PageInfoFragment,
    @JvmField val edges: List<CursorNode>,
)
