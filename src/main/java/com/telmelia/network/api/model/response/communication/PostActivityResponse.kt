package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; absence or null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PostActivityResponse(
    val activity: ActivityResponse,
    val conversation: ConversationResponse
)
