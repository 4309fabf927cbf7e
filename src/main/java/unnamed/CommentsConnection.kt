/*
 * Pairs paging info with the list of edges for one comments page.
 */
package unnamed

data class CommentsConnection(
    @JvmField val pageInfo: PageInfo1,
    @JvmField val edges: List<Edge8>,
) {
    override fun toString(): String = "Comments(pageInfo=$pageInfo, edges=$edges)"
}
