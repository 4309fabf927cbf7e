/*
 * Conversation action requesting the participant list of the given conversation.
 */
package unnamed

public data class ShowParticipants(
    public val conversationId: ConversationId,
) : ConversationAction
