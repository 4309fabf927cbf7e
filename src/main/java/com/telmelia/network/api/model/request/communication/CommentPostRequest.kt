/*
 * Comment posted on an activity, with a text body and an optional list of media attachments.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class CommentPostRequest(
    val id: String,
    val activityId: String,
    val body: String,
    val media: List<MediaItemRequest>?,
)
