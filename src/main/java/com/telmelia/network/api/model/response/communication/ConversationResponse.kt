/*
 * Describes one conversation from an API response and is usable with both kotlinx.serialization
 * and Moshi. Only id, createdAt, updatedAt, userId and unreadCount are required; every other field
 * may be null. The ...At and ...Until values stay plain strings and are not parsed here.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ConversationResponse(
    val id: String,
    // Latest activity - can be null
    val lastActivity: ActivityResponse?,
    val lastActivityId: String?,
    val lastActivityAt: String?,
    val deletedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    val snoozedUntil: String?,
    val mutedUntil: String?,
    val unreadActivities: Map<String, Boolean>?,
    val unreadCount: Int,
    val phoneNumber: String?,
    val userId: String,
    val phoneNumberId: String?,
    val directNumberId: String?,
    val sid: String?,
    val name: String?
)
