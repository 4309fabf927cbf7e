/*
 * Describes one phone number record decoded with kotlinx.serialization, including nested
 * availability hours and settings.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails when it is missing, while every other absent key
 * decodes as null.
 */
@Serializable
data class PhoneNumberResponse(
    val id: String,
    val sid: String? = null,
    val number: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val role: String? = null,
    val dnd: Boolean? = null,
    val timeout: Int? = null,
    val voicemail: Boolean? = null,
    val voicemailId: String? = null,
    val awayVoicemailId: String? = null,
    val availabilityHours: AvailabilityHoursResponse? = null,
    val users: List<String>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val releasedAt: String? = null,
    val mutedUntil: String? = null,
    val forward: String? = null,
    val ownerId: String? = null,
    val groupId: String? = null,
    val dndMessageUrl: String? = null,
    val voicemailUrl: String? = null,
    val awayVoicemailUrl: String? = null,
    val color: String? = null,
    val settings: PhoneSettingsResponse? = null,
)
