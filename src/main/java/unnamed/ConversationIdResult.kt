package unnamed

/** A response object that ConversationIdAdapter4 reads. */
data class ConversationIdResult(
    @JvmField val conversationId: String?,
)
