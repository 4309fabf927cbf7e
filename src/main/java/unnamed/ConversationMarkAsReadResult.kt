package unnamed

/**
 * The conversationMarkAsReadBulk result, as ConversationMarkAsReadAdapter reads it: __typename and
 * the fragment of the input error or of the unexpected error, whichever the type names.
 */
data class ConversationMarkAsReadResult(
    @JvmField val __typename: String,
    @JvmField val onConversationMarkAsReadBulkInputError: ConversationPinInputError?,
    @JvmField val onUnexpectedError: UnexpectedError2?,
)
