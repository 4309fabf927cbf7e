/*
 * Reaction record in which id, userId and both timestamps are required, while body and the four
 * link ids may be null.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketReactionResponse(
    val id: String,
    val userId: String,
    val activityId: String?,
    val commentId: String?,
    val contactId: String?,
    val noteId: String?,
    val body: String?,
    val createdAt: String,
    val updatedAt: String
)
