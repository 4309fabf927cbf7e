/*
 * Request body carrying a refresh token, serializable through kotlinx.serialization or Moshi.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    val refreshToken: String
)
