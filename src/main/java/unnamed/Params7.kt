package unnamed

data class Params7(
    val conversationId: String,
    val isRead: Boolean
) : UseCaseParams {
    override fun toString(): String {
        // conversationId prints as Conversation(id=...); isRead prints as is.
        return "Params(conversationId=${ConversationId(conversationId)}, isRead=$isRead)"
    }
}
