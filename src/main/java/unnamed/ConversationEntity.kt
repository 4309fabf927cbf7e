package unnamed

/**
 * A row of the `conversation` table. unreadActivities maps activity ids to their unread flag and is
 * stored as JSON; the two flags are stored as 0/1.
 */
data class ConversationEntity(
    @JvmField
    val id: String,
    val lastActivityId: String?,
    val lastActivityAt: String?,
    val deletedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    val snoozedUntil: String?,
    val mutedUntil: String?,
    val unreadActivities: Map<String, Boolean>,
    val unreadCount: Int,
    val userId: String,
    val phoneNumberId: String?,
    val directNumberId: String?,
    val sid: String?,
    val phoneNumber: String?,
    val name: String?,
    val isLocalDraft: Boolean,
    val isLikelySpam: Boolean,
)
