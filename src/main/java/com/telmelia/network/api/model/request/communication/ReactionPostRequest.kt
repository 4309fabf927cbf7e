/*
 * Data holder with two required ids, a required body and an optional comment id defaulting to
 * null, serializable by kotlinx and Moshi.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ReactionPostRequest(
    val id: String,
    val activityId: String,
    val commentId: String? = null,
    val body: String,
)
