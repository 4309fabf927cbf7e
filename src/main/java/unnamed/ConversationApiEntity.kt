/*
 * Plain data holder for one conversation record. Its timestamps are kept as strings, optional
 * values are nullable, and unread activities are a map from string keys to counts.
 */
package unnamed

public data class ConversationApiEntity(
    val id: String,
    val lastActivityId: String?,
    val lastActivityAt: String?,
    val deletedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    val snoozedUntil: String?,
    val mutedUntil: String?,
    val unreadActivities: Map<String, Int>?,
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
