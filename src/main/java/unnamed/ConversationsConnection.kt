package unnamed

data class ConversationsConnection(
    val pageInfo: PageInfo,
    val edges: List<*>
) {
    /**
     * Printed under the shorter name Conversations.
     */
    override fun toString(): String = "Conversations(pageInfo=$pageInfo, edges=$edges)"
}
