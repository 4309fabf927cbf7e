package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonClass

/**
 * token and expiry are required. version and name become null when absent.
 */
@JsonClass(generateAdapter = true)
data class VoiceTokenResponse(
    val token: String,
    val expiry: String,
    val version: Double?,
    val name: String?,
)
