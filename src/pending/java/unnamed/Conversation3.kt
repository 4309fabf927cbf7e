/*
 * Holds one conversation as an immutable record and derives participant and number facts from it
 * once, at construction. The derived properties are declared in the class body, so the data
 * class's equals, hashCode and copy ignore them. Each copy recomputes them from its own values.
 */
package unnamed

import com.telmelia.models.communication.ConversationParticipant

data class Conversation3(
    val id: ConversationId,
    val phoneNumberId: PhoneNumberId?,
    val directNumberId: DirectNumberId?,
    val snoozedUntil: String?,
    val mutedUntil: String?,
    val unreadCount: Int,
    val previewActivity: ConversationBundleModel?,
    val awaitingPreviewActivity: Boolean,
    val conversationParticipants: List<ConversationParticipantData>,
    val contacts: List<Any>,
    val members: List<Any>,
    val phoneNumber: String?,
    val phoneNumbers: List<PhoneNumberValueWithRelations>,
    val lastActivityAt: String?,
    val userId: UserId,
    val name: String?,
    val totalMembersCount: Int,
    val isDraftConversation: Boolean,
    val isPinned: Boolean,
    val scheduledMessages: List<Any>,
    val participantStatuses: List<ConversationParticipantStatusWithRelations>,
    val agentStatus: ConversationAgentStatus2?,
    val unreadActivities: Map<String, Any>?,
    val sid: String?,
    val deletedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    val isLikelySpam: Boolean
) {
    val hasDirectNumber = directNumberId != null

    /**
     * all on an empty list is true, so a conversation without phone numbers counts as fully
     * blocked.
     */
    val allPhoneNumbersBlocked = phoneNumbers.all { it.blocked }

    /**
     * Keeps only typing statuses, ordered by SortingComparator(16).
     */
    val typingParticipantStatuses = participantStatuses
        .filter { it.status.participantStatus == TypingEvent }
        .sortedWith(SortingComparator(16))

    val visibleParticipantStatuses = participantStatuses
        .filter { 
            // The when is exhaustive: active and typing statuses stay visible, while away, exited
            // and custom ones are dropped. A status type missing here stops compilation.
            when (it.status.participantStatus) {
                ActiveStatus,
                TypingEvent -> true
                Away,
                ExitedState,
                is CustomStatus -> false
            }
        }
        .sortedWith(SortingComparator(17))

    /**
     * True only for likely spam whose participants are all of type Unknown. Spam with no
     * participants also qualifies, since all on an empty list is true.
     */
    val allParticipantsUnknown = isLikelySpam && conversationParticipants.all { it.type == ConversationParticipant.Type.Unknown }

    /**
     * Prints every constructor property, and none of the derived ones, under the name
     * Conversation.
     */
    override fun toString(): String =
        "Conversation(id=$id, phoneNumberId=$phoneNumberId, directNumberId=$directNumberId, " +
            "snoozedUntil=$snoozedUntil, mutedUntil=$mutedUntil, unreadCount=$unreadCount, " +
            "previewActivity=$previewActivity, awaitingPreviewActivity=$awaitingPreviewActivity, " +
            "conversationParticipants=$conversationParticipants, contacts=$contacts, members=$members, " +
            "phoneNumber=$phoneNumber, phoneNumbers=$phoneNumbers, lastActivityAt=$lastActivityAt, " +
            "userId=$userId, name=$name, totalMembersCount=$totalMembersCount, " +
            "isDraftConversation=$isDraftConversation, isPinned=$isPinned, scheduledMessages=$scheduledMessages, " +
            "participantStatuses=$participantStatuses, agentStatus=$agentStatus, " +
            "unreadActivities=$unreadActivities, sid=$sid, deletedAt=$deletedAt, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, isLikelySpam=$isLikelySpam)"
}
