package unnamed

/**
 * A thread's comments connection (`comments(first, after, last, before) { pageInfo { __typename ...PageInfo } edges {
 * cursor node { __typename id ...CommentInfo } } }`), as its reader ConnectionAdapter4 builds it of
 * pageInfo (TypedNodeAdapter's PageInfo1) and edges (EdgeAdapter2's Edge8), both required.
 */
data class CommentList(
    @JvmField val pageInfo: PageInfo1,
    @JvmField val edges: List<Edge8>,
)
