/*
 * Pairs an optional TaggableIdsResponse with an optional map from string keys to
 * ReplacementTokenResponse values.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class EnrichmentResponse(
    val taggedIds: TaggableIdsResponse?,
    val tokens: Map<String, ReplacementTokenResponse>?
)
