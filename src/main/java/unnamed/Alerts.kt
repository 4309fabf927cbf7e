/*
 * Pairs a page-info holder with a list of alert nodes.
 */
package unnamed

data class Alerts(
    @JvmField val pageInfo: PageInfoHolder3,
    @JvmField val nodes: List<AlertNode>
)
