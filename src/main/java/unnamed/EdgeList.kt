package unnamed

/**
 * A task ids page's fields (Tasks2's TaskIdsPageFields): `edges { node }`, `pageInfo { __typename ...PageInfo }` and
 * `totalCount`, as PageConnectionReader builds it of these three in this order: its edges are
 * NodeAdapter4's Edge3, and its pageInfo a __typename with a PageInfo9, the build's PageInfoWrapper (the pending
 * PageInfo.kt, of the same fields, cannot take its name).
 */
data class EdgeList(
    @JvmField val edges: List<Edge3>,
    @JvmField val pageInfo: PageInfoWrapper,
    @JvmField val totalCount: Int,
)
