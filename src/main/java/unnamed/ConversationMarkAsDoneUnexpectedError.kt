package unnamed

/**
 * The UnexpectedError branch of conversationMarkAsDoneBulk's result: its reason, as
 * ReasonDeserializer3 reads it.
 */
data class ConversationMarkAsDoneUnexpectedError(@JvmField val reason: String)
