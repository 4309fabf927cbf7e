package com.telmelia.network.api.model.response.communication

import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The non-null fields without defaults (id, conversationId, to, from, direction, createdAt) must
 * always be supplied. Reactions use the same item type as on a comment.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ActivityResponse(
    val id: String,
    val clientId: String? = null,
    val conversationId: String,
    val type: String?,
    val status: String? = null,
    val to: String,
    val from: String,
    val direction: String,
    val createdBy: String?,
    val createdAt: String,
    val updatedAt: String?,
    val meta: String?,
    val body: String?,
    val sentAt: String?,
    val enrichment: EnrichmentResponse?,
    val completedAt: String? = null,
    val transcript: String? = null,
    val initiatedAt: String? = null,
    val answeredAt: String? = null,
    val answeredBy: String? = null,
    val duration: Int? = null,
    val media: List<MediaItemResponse>? = null,
    val reactions: List<ReactionResponse>? = null,
    val comments: List<ActivityCommentResponse>?,
    val summarizationStatus: String?,
    val callSummary: CallSummaryResponse?,
    val callTranscript: CallTranscriptResponse?,
    val callStatus: ActivityCallStatusResponse?
)
