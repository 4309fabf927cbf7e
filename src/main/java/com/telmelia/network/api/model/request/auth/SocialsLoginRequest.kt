package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass

/**
 * Both accessToken and connection are required, and neither has a default.
 */
@JsonClass(generateAdapter = true)
data class SocialsLoginRequest(
    val accessToken: String,
    val connection: String,
)
