package unnamed

/** A response object that ConversationBulkDeleteAdapter reads. */
data class ConversationBulkDeleteData(
    @JvmField val conversationBulkDelete: BulkDeleteResult,
)
