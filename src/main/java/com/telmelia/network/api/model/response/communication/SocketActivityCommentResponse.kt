package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// Payload dentro de "comment" en el WS.
@Serializable
@JsonClass(generateAdapter = true)
data class SocketActivityCommentResponse(
    @Json(name = "id")
    @SerialName("id")
    val id: String,
    @Json(name = "activityId")
    @SerialName("activityId")
    val activityId: String,
    @Json(name = "userId")
    @SerialName("userId")
    val userId: String,
    @Json(name = "createdAt")
    @SerialName("createdAt")
    val createdAt: String,
    @Json(name = "updatedAt")
    @SerialName("updatedAt")
    val updatedAt: String,
    @Json(name = "body")
    @SerialName("body")
    val body: String?,
    @Json(name = "enrichment")
    @SerialName("enrichment")
    val enrichment: EnrichmentResponse?,
    @Json(name = "media")
    @SerialName("media")
    val media: List<ActivityCommentMediaItemResponse>?
)
