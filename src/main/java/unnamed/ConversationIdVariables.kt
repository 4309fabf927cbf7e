package unnamed

/**
 * The conversationId object that ConversationIdAdapter5 reads and writes; a missing or failed id
 * is null.
 */
data class ConversationIdVariables(@JvmField val conversationId: String?)
