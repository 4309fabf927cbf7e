/*
 * Holds one page of direct conversation edges together with its paging info.
 */
package unnamed

data class DirectConversations(
  @JvmField val pageInfo: PageInfoResult,
  @JvmField val edges: List<DirectConversationsEdge>
)
