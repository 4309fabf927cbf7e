/*
 * Pairs paging info with an untyped list of edges.
 */
package unnamed

data class ConversationsConnection(
    @JvmField val pageInfo: PageInfoData,
    @JvmField val edges: List<*>
) {
    override fun toString(): String = "Conversations(pageInfo=$pageInfo, edges=$edges)"
}
