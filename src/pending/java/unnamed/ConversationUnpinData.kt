package unnamed

data class ConversationUnpinData(
    @JvmField val conversationUnpin: ConversationUnpinResult
) : AlertAction2 {
    /**
     * Prints "Data(...)" rather than this class's own name.
     */
    override fun toString(): String = "Data(conversationUnpin=" + conversationUnpin + ")"
}
