package unnamed

/**
 * An edge of LoadDirectConversations' `directConversations` connection, `edges { node { ... } }`, as the pending
 * DirectConversations names it and EdgeSerializer reads it (the LoadDirectConversations
 * document).
 */
data class DirectConversationsEdge(
    @JvmField val node: DirectConversationNode,
)
