package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every property in this tree is nullable except PhoneNumberSettingsResponse.id.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class UserSettingsResponse(
    val shared: SharedResponse?
) {

    @Serializable
    @JsonClass(generateAdapter = true)
    data class SharedResponse(
        val phoneNumberOrder: List<String>?,
        val phoneNumbers: List<PhoneNumberSettingsResponse>?
    )

    /**
     * A missing or null id throws, so the whole response fails to parse.
     */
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
