package unnamed

public data class AgentEnabledParams(
  public val conversationId: String,
  public val agentEnabled: Boolean
) : UseCaseParams {
  override fun toString(): String {
    // The conversation id prints as Conversation(id=...) instead of raw.
    val formattedConversationId = ConversationId(conversationId)

    return "Params(" +
      "conversationId=$formattedConversationId, " +
      "agentEnabled=$agentEnabled)"
  }
}
