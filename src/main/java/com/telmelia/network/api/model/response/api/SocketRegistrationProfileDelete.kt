/*
 * Holds one required type string for Moshi or kotlinx.serialization.
 */
package com.telmelia.network.api.model.response.api

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketRegistrationProfileDelete(
    val type: String
)
