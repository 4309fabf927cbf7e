/*
 * Access token and connection request body, serializable through kotlinx.serialization or Moshi.
 */
package com.telmelia.network.api.model.request.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocialsLoginRequest(
    val accessToken: String,
    val connection: String,
)
