package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, although fields inside registration may each be null.
 */
@JsonClass(generateAdapter = true)
data class SocketRegistrationProfileUpdate(
    val type: String,
    val registration: RegistrationProfileResponse
)
