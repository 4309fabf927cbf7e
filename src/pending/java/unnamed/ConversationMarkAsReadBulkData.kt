package unnamed

public data class ConversationMarkAsReadBulkData(
    public val conversationMarkAsReadBulk: ConversationMarkAsReadResult,
) : zta {
    /**
     * Prints the name as Data, without the class's own name.
     */
    public override fun toString(): String = "Data(conversationMarkAsReadBulk=$conversationMarkAsReadBulk)"
}
