/*
 * Serializable record of one user's status in a conversation, with a type string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationParticipantStatus(
    val type: String,
    val user: ParticipantUser,
    val conversationId: String,
    val status: Status2
) : ActivityCommentDeleteBase
