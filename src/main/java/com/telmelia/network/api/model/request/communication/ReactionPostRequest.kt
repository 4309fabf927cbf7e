package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this with ReactionPostRequestJsonAdapter; only commentId may be absent.
 */
@JsonClass(generateAdapter = true)
data class ReactionPostRequest(
    val id: String,
    val activityId: String,
    val commentId: String? = null,
    val body: String,
)
