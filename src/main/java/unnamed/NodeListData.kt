package unnamed

/** A response object that NodeListAdapter reads. */
data class NodeListData(
    @JvmField val nodes: List<*>,
)
