/*
 * Holds a conversation id, its typename and a typing-users update that may be null.
 */
package unnamed

public data class OnConversationTypingUsersEvent(
    @JvmField public val __typename: String,
    @JvmField public val conversationId: String,
    @JvmField public val onConversationTypingUsersUpdate: ConversationTypingUsersUpdate?,
)
