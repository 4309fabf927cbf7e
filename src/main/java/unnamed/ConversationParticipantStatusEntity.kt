package unnamed

import kotlin.time.Instant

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

/** The row as the domain's status; the status by its stored value (an unknown one kept as it is). */
fun ConversationParticipantStatusEntity.toConversationParticipantStatus() = ConversationParticipantStatus(
    ConversationId(conversationId), UserId(userId), groupId, email, role, firstName, lastName, phoneNumberId,
    effectiveAt?.let { Instant.parse(it) },
    when (status) {
        ActiveStatus.ACTIVE.value -> ActiveStatus.ACTIVE
        TypingEvent.TYPING.value -> TypingEvent.TYPING
        Away.AWAY.value -> Away.AWAY
        ExitedState.EXITED.value -> ExitedState.EXITED
        Inactive.INACTIVE.value -> Inactive.INACTIVE
        else -> OtherStatus(status.orEmpty())
    },
)

/** The status as its row. */
fun ConversationParticipantStatus.toEntity() = ConversationParticipantStatusEntity(
    conversationId.id, userId.id, groupId, email, role, firstName, lastName, phoneNumberId, effectiveAt?.toString(), status.value,
)
