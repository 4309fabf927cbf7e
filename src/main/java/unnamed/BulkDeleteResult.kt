package unnamed

/**
 * The `conversationBulkDelete` result of DeleteConversationsBulk (as BulkDeleteResultAdapter reads
 * it): its `__typename` and the branch of that type (an input error, a conversation not found, an
 * unexpected error), the others null.
 */
data class BulkDeleteResult(
    @JvmField val typename: String,
    @JvmField val inputError: InputErrorPayload?,
    @JvmField val notFoundError: ConversationId4?,
    @JvmField val unexpectedError: UnexpectedError2?,
)
