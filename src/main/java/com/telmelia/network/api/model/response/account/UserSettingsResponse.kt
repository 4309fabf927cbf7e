package com.telmelia.network.api.model.response.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property in this tree is nullable except PhoneNumberSettingsResponse.id.
 */
@JsonClass(generateAdapter = true)
data class UserSettingsResponse(
    val shared: SharedResponse?
) {

    @JsonClass(generateAdapter = true)
    data class SharedResponse(
        val phoneNumberOrder: List<String>?,
        val phoneNumbers: List<PhoneNumberSettingsResponse>?
    )

    /**
     * A missing or null id throws, so the whole response fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneNumberSettingsResponse(
        val id: String,
        val ringtone: String?,
        @Json(name = "conversations")
        val conversationSettings: PhoneNumberConversationSettingsResponse?
    )

    @JsonClass(generateAdapter = true)
    data class PhoneNumberConversationSettingsResponse(
        @Json(name = "pinnedIds")
        val pinnedConversationIds: List<String>?,
    )

}
