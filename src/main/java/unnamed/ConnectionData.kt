package unnamed

/**
 * A task's event log page (LoadTaskHistory's `eventLog(...) { pageInfo { __typename ...PageInfo } edges { cursor node } }`),
 * as its reader PageInfoEdgesAdapter reads it: the page info ObjectTypenameAdapter reads and the
 * edges CursorNodeAdapter reads.
 */
data class ConnectionData(
    @JvmField val pageInfo: PageInfoHolder,
    @JvmField val edges: List<PagingEdge>,
)
