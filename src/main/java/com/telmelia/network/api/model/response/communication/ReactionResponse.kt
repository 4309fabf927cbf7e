/*
 * One reaction record. commentId and body may be null, while the id, user and timestamp strings
 * are required.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ReactionResponse(
    val id: String,
    val userId: String,
    val commentId: String?,
    val body: String?,
    val createdAt: String,
    val updatedAt: String
)
