package unnamed

public data class AgentEnabledParams(
  public val conversationId: String,
  public val agentEnabled: Boolean
) : Parameters {
  override fun toString(): String {
    // The conversation id is formatted before printing instead of shown raw.
    val formattedConversationId = conversationId.formatConversationId()

    return "Params(" +
      "conversationId=$formattedConversationId, " +
      "agentEnabled=$agentEnabled)"
  }
}
