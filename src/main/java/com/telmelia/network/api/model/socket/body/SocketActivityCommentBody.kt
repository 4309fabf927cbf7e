package com.telmelia.network.api.model.socket.body

import com.telmelia.network.api.model.response.communication.ActivityCommentMediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import kotlinx.serialization.Serializable

/**
 * A comment on an activity as the socket sends it. The text, its enrichment and its media may be
 * missing; the ids and times are required.
 */
@Serializable
data class SocketActivityCommentBody(
    val id: String,
    val activityId: String,
    val userId: String,
    val createdAt: String,
    val updatedAt: String,
    val body: String? = null,
    val enrichment: EnrichmentResponse? = null,
    val media: List<ActivityCommentMediaItemResponse>? = null,
)
