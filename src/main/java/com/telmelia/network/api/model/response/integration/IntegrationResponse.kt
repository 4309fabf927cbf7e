/*
 * Holds one integration record. id, type, resourceIds, createdAt and updatedAt are required, while
 * orgId, the token fields and the user field may be null.
 */
package com.telmelia.network.api.model.response.integration

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class IntegrationResponse(
    val id: String,

    val orgId: String?,

    val accessToken: String?,

    val accessTokenExpiresAt: String?,

    val refreshToken: String?,

    val hubspotUser: String?,

    val type: String,

    val resourceIds: List<String>,

    val createdAt: String,

    val updatedAt: String
)
