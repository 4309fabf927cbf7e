package unnamed

/** A response object that ConversationIdAdapter3 reads. */
data class ConversationId4(
    @JvmField val conversationId: String?,
)
