/*
 * The reply to posting an activity, holding the created activity and its conversation. Both are
 * required.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class PostActivityResponse(
    val activity: ActivityResponse,
    val conversation: ConversationResponse
)
