package unnamed

data class Params7(
    val conversationId: String,
    val isRead: Boolean
) : UseCaseParams {
    override fun toString(): String {
        // conversationId is passed through formatConversationId before printing; isRead prints as
        // is.
        return "Params(conversationId=${ConversationId3.formatConversationId(conversationId)}, isRead=$isRead)"
    }
}
