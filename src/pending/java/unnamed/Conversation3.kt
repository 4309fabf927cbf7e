package unnamed

import com.telmelia.models.communication.ConversationParticipant

data class Conversation3(
    @JvmField val id: ConversationId,
    @JvmField val phoneNumberId: PhoneNumberId?,
    @JvmField val directNumberId: DirectNumberId?,
    @JvmField val snoozedUntil: String?,
    @JvmField val mutedUntil: String?,
    @JvmField val unreadCount: Int,
    @JvmField val previewActivity: ConversationBundleModel?,
    @JvmField val awaitingPreviewActivity: Boolean,
    @JvmField val conversationParticipants: List<ConversationParticipantData>,
    @JvmField val contacts: List<Any>,
    @JvmField val members: List<Any>,
    @JvmField val phoneNumber: String?,
    @JvmField val phoneNumbers: List<PhoneNumberValueWithRelations>,
    @JvmField val lastActivityAt: String?,
    @JvmField val userId: UserId,
    @JvmField val name: String?,
    @JvmField val totalMembersCount: Int,
    @JvmField val isDraftConversation: Boolean,
    @JvmField val isPinned: Boolean,
    @JvmField val scheduledMessages: List<Any>,
    @JvmField val participantStatuses: List<ConversationParticipantStatusWithRelations>,
    @JvmField val agentStatus: ConversationAgentStatus2?,
    @JvmField val unreadActivities: Map<String, Any>?,
    @JvmField val sid: String?,
    @JvmField val deletedAt: String?,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
    @JvmField val isLikelySpam: Boolean
) {
    val hasDirectNumber = directNumberId != null

    /**
     * This is true when phoneNumbers is empty, because all() holds on an empty list.
     */
    val allPhoneNumbersBlocked = phoneNumbers.all { it.blocked }

    /**
     * The typing statuses are a subset of the visible ones, but each list is sorted by its own
     * comparator.
     */
    val typingParticipantStatuses = participantStatuses
        .filter { it.status.participantStatus == TypingEvent }
        .sortedWith(SortingComparator(16))

    val visibleParticipantStatuses = participantStatuses
        .filter { 
            // This when has no else branch, so a new participant status will not compile until it
            // is placed here. Only active and typing statuses are shown.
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
     * This needs isLikelySpam. With an empty participant list all() passes, so a likely-spam
     * conversation with no participants also counts as all unknown.
     */
    val allParticipantsUnknown = isLikelySpam && conversationParticipants.all { it.type == ConversationParticipant.Type.Unknown }

    /**
     * The text is printed under the name Conversation and lists the constructor fields in
     * declaration order. The derived properties are left out.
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
