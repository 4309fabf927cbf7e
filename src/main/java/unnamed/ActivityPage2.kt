/*
 * Holds one page of activity graph edges together with its paging info.
 */
package unnamed

data class ActivityPage2(
    @JvmField val pageInfo: PageInfoData,
    @JvmField val edges: List<GraphEdge>,
) {
    override fun toString(): String = "Activities(pageInfo=$pageInfo, edges=$edges)"
}
