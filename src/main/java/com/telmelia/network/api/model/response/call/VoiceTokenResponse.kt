/*
 * Holds a voice token and its expiry string, plus an optional numeric version and name.
 */
package com.telmelia.network.api.model.response.call

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class VoiceTokenResponse(
    val token: String,
    val expiry: String,
    val version: Double?,
    val name: String?,
)
