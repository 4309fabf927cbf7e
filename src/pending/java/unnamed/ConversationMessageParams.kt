package unnamed

data class ConversationMessageParams
    (
    val conversationId: String,
    val body: String,
    val attachments: List<String>) : UseCaseParams {

    override fun toString(): String {
        // The conversation id is printed through formatConversationId, not raw.
        return "Params(conversationId=${ConversationId3.formatConversationId(conversationId)}, " + "body=$body, attachments=$attachments)"
    }
}
