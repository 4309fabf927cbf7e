package unnamed

class ConversationStatusParams(
    val conversationId: String,
    val status: StatusBase,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean = this === other || other is ConversationStatusParams && conversationId == other.conversationId && status == other.status

    override fun hashCode(): Int = conversationId.hashCode() * 31 + status.hashCode()

    /**
     * The id goes through ConversationId3.formatConversationId when printed, but equality uses the
     * raw string.
     */
    override fun toString(): String = "Params(conversationId=${ConversationId3.formatConversationId(conversationId)}, status=$status)"
}
