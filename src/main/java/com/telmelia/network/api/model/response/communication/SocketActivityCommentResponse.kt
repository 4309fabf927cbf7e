package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Payload dentro de "comment" en el WS.
@JsonClass(generateAdapter = true)
data class SocketActivityCommentResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "activityId")
    val activityId: String,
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
    val media: List<ActivityCommentMediaItemResponse>?
)
