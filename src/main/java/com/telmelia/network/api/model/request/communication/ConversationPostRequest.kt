/*
 * Outgoing conversation message; the two number ids and body are nullable, and mediaUrl defaults
 * to null when omitted.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ConversationPostRequest(
    val activityId: String,
    val conversationId: String,
    val phoneNumberId: String?,
    val directNumberId: String?,
    val to: String,
    val body: String?,
    val mediaUrl: List<MediaItemRequest>? = null,
)
