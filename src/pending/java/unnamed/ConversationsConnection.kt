package unnamed

data class ConversationsConnection(
    @JvmField val pageInfo: PageInfo,
    @JvmField val edges: List<*>
) {
    /**
     * Printed under the shorter name Conversations.
     */
    override fun toString(): String = "Conversations(pageInfo=$pageInfo, edges=$edges)"
}
