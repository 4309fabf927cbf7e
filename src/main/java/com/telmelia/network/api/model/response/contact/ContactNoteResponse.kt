/*
 * Holds one contact note with optional enrichment, reactions and media; only id is required.
 */
package com.telmelia.network.api.model.response.contact

import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * reactions and media default to null, which is why the Moshi adapter tracks whether those two
 * keys were seen.
 */
@Serializable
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
