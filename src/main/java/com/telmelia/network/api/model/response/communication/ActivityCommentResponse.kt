package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Comment on an activity.
 */
@JsonClass(generateAdapter = true)
data class ActivityCommentResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "userId")
    val userId: String,

    @Json(name = "createdAt")
    val createdAt: String,

    @Json(name = "updatedAt")
    val updatedAt: String,

    @Json(name = "body")
    val body: String?,

    @Json(name = "enrichment")
    val enrichment: EnrichmentResponse?,

    @Json(name = "media")
    val media: List<ActivityCommentMediaItemResponse>?,

    @Json(name = "reactions")
    val reactions: List<ReactionResponse>?
)
