package unnamed

/**
 * One page of direct conversations: paging info plus that page's edges.
 */
data class DirectConversations(
  val pageInfo: PageInfo,
  val edges: List<DirectConversationsEdge>
)
