/*
 * Pairs a required type string with a required RegistrationProfileResponse, whose own fields may
 * each be null.
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketRegistrationProfileUpdate(
    val type: String,
    val registration: RegistrationProfileResponse
)
