package unnamed

/**
 * A null update field means the payload carried none.
 */
public data class OnConversationTypingUsersEvent(
    public val __typename: String,
    public val conversationId: String,
    public val onConversationTypingUsersUpdate: ConversationTypingUsersUpdate?,
)
