package unnamed

/** One row of `conversation_participant_status`: a participant's status in a conversation since effectiveAt. */
data class ConversationParticipantStatusEntity(
    val conversationId: String,
    val userId: String,
    val groupId: String?,
    val email: String?,
    val role: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumberId: String?,
    val effectiveAt: String?,
    val status: String?
)
