/*
 * Serializable conversation record whose timestamps are kept as raw strings. When decoding, only
 * id, createdAt, updatedAt, unreadCount and userId must be present; every other field falls back
 * to null when missing. unreadActivities nests maps whose keys and values may all be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponse(
    val id: String,

    val lastActivity: ActivityResponse? = null,
    val lastActivityId: String? = null,
    val lastActivityAt: String? = null,
    val deletedAt: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val snoozedUntil: String? = null,
    val mutedUntil: String? = null,
    val unreadActivities: Map<String?, Map<String?, Int?>?>? = null,
    val unreadCount: Int,

    val phoneNumber: String? = null,
    val userId: String,
    val phoneNumberId: String? = null,
    val directNumberId: String? = null,
    val sid: String? = null,
    val name: String? = null,
    val spamLikely: Boolean? = null,
)
