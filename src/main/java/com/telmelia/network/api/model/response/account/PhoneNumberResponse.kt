package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Only id is non-null, so it is the only required field. settings has a default, so it may be
 * omitted when constructing. users holds UserResponse objects.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class PhoneNumberResponse(
    val id: String,
    val sid: String?,
    val number: String?,
    val name: String?,
    val symbol: String?,
    val role: String?,
    val dnd: Boolean?,
    val timeout: Int?,
    val voicemail: Boolean?,
    val voicemailId: String?,
    val awayVoicemailId: String?,
    val availabilityHours: AvailabilityHoursResponse?,
    val users: List<UserResponse>?,
    val createdAt: String?,
    val updatedAt: String?,
    val releasedAt: String?,
    val mutedUntil: String?,
    val forward: String?,
    val ownerId: String?,
    val groupId: String?,
    val dndMessageUrl: String?,
    val voicemailUrl: String?,
    val awayVoicemailUrl: String?,
    val color: String?,
    val settings: PhoneSettingsResponse? = null,
)
