package unnamed

/** A response object that RenamedConversationAdapter reads. */
data class RenamedConversation(
    @JvmField val renamedConversationId: String,
)
