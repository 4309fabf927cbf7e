/*
 * Holds the token fields of an auth response; only access_token may be null, so decoding needs the
 * other three.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthResponse(
    val id_token: String,
    val refresh_token: String,
    val access_token: String?,
    val token_type: String,
)
