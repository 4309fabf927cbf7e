package com.telmelia.network.api.model.response.contact

import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.JsonClass

/**
 * Only id is required. reactions and media default to null, so the adapter tracks whether their
 * keys appeared.
 */
@JsonClass(generateAdapter = true)
data class ContactNoteResponse(
    val id: String,
    val userId: String?,
    val text: String?,
    val enrichment: EnrichmentResponse?,
    val reactions: List<ContactNoteReactionResponse>? = null,
    val media: List<MediaItemResponse>? = null,
    val `private`: Boolean?,
    val createdAt: String?,
    val deletedAt: String?,
    val updatedAt: String?,
)
