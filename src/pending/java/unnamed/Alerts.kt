package unnamed

/**
 * Paging info for one page together with its edges.
 */
data class Alerts(
    val pageInfo: PageInfoHolder3,
    val nodes: List<Edge2>
)
