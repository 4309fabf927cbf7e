/*
 * Holds a registration profile whose five fields are all nullable. The phone-number id travels as
 * "assignedPnId" in both Moshi and kotlinx.serialization.
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class RegistrationProfileResponse(
    val id: String?,
    val firstSubmittedAt: String?,
    val status: String?,
    val type: String?,
    @Json(name = "assignedPnId")
    @SerialName("assignedPnId")
    val assignedPhoneNumberId: String?,
)
