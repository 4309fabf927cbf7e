package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only total is required; the JSON key "hits" fills searchResults.
 */
@JsonClass(generateAdapter = true)
data class Hits(
    val total: Total,
    @Json(name = "max_score")
    val maxScore: String? = null,
    @Json(name = "hits")
    val searchResults: List<SearchResult> = emptyList()
)
