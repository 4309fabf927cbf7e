/*
 * A message search result used as a conversation item, with its conversation id, optional text
 * fields and participants.
 */
package unnamed

public data class SearchResultMessage(
    override val id: String,
    public val conversationId: String,
    public val name: String?,
    public val body: String?,
    public val timestamp: String?,
    public val participants: List<String?>,
    public val phoneChannelSymbol: String?
) : ConversationItem2
