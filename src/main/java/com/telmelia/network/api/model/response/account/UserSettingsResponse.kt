/*
 * Declares the user settings payload as nested Kotlin data classes that both kotlinx.serialization
 * and Moshi map, one per section: shared phone-number settings, Android settings, preferences and
 * notifications. JSON keys follow the property names except where @Json and @SerialName rename
 * them.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import unnamed.AndroidSettings

/**
 * Each section defaults to null, so kotlinx.serialization accepts a payload that lacks it.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class UserSettingsResponse(
    val shared: SharedResponse? = null,
    val android: AndroidSettings? = null,
    val preferences: PreferencesResponse? = null,
    val notifications: NotificationsSettings? = null,
) {

    /** The user's emoji preferences (the Android ones travel in [android]). */
    @Serializable
    data class PreferencesResponse(
        val defaultSkinTone: String? = null,
        val reactionEmojis: List<String>? = null,
    )

    @Serializable
    data class NotificationsSettings(
        val includeMessagePreview: Boolean? = null,
        val snoozedDeliveryMethod: String? = null,
        val schedule: Schedule? = null,
    ) {
        /** The work schedule: one item a day, Monday first; a day off has neither hour. */
        @Serializable
        data class Schedule(
            val enabled: Boolean? = null,
            val timezone: String? = null,
            val schedule: List<ScheduleItem>? = null,
        )

        /**
         * start and end are kept as raw strings, and nothing here checks their format.
         */
        @Serializable
        data class ScheduleItem(
            val start: String? = null,
            val end: String? = null,
        )
    }

    @Serializable
    @JsonClass(generateAdapter = true)
    data class SharedResponse(
        val phoneNumberOrder: List<String>?,
        val phoneNumbers: List<PhoneNumberSettingsResponse>?
    )

    @Serializable
    @JsonClass(generateAdapter = true)
    data class PhoneNumberSettingsResponse(
        val id: String,
        val ringtone: String?,
        @Json(name = "conversations")
        @SerialName("conversations")
        val conversationSettings: PhoneNumberConversationSettingsResponse?
    )

    @Serializable
    @JsonClass(generateAdapter = true)
    data class PhoneNumberConversationSettingsResponse(
        @Json(name = "pinnedIds")
        @SerialName("pinnedIds")
        val pinnedConversationIds: List<String>?,
    )

}
