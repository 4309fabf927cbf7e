package unnamed

/**
 * A contact's notes connection as PageConnectionAdapter reads it (`pageInfo { __typename ...PageInfo } edges { cursor
 * node { ... } }`): its page info and edges. Written from the adapter (it stood nowhere).
 */
data class PageConnection(
    @JvmField val pageInfo: PageInfoData,
    @JvmField val edges: List<Edge>,
)
