package com.telmelia.network.api.model.response.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field may be absent or null. assignedPhoneNumberId travels as "assignedPnId".
 */
@JsonClass(generateAdapter = true)
data class RegistrationProfileResponse(
    val id: String?,
    val firstSubmittedAt: String?,
    val status: String?,
    val type: String?,
    @Json(name = "assignedPnId")
    val assignedPhoneNumberId: String?,
)
