package unnamed

data class ConversationMarkAsUnreadBulkData(val conversationMarkAsUnreadBulk: ConversationMarkAsUnreadBulk) : zta {

    /**
     * Prints as "Data(...)" rather than the class name, matching the other response wrappers.
     */
    override fun toString(): String = "Data(conversationMarkAsUnreadBulk=$conversationMarkAsUnreadBulk)"
}
