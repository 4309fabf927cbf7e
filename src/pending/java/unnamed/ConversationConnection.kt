/*
 * Pairs a page of conversation edges with paging info; the output is labelled Conversations.
 */
package unnamed

data class ConversationConnection(
    val edges: List<ConversationEdge>,
    val pageInfo: PageInfoHolder,
) {
    override fun toString(): String = "Conversations(edges=$edges, pageInfo=$pageInfo)"
}
