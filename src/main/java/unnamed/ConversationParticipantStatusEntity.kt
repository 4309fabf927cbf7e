package unnamed

import kotlin.time.Instant

/** One row of `conversation_participant_status`: a participant's status in a conversation since effectiveAt. */
data class ConversationParticipantStatusEntity(
    @JvmField
    val conversationId: String,
    @JvmField
    val userId: String,
    @JvmField
    val groupId: String?,
    @JvmField
    val email: String?,
    @JvmField
    val role: String?,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val phoneNumberId: String?,
    @JvmField
    val effectiveAt: String?,
    @JvmField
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
