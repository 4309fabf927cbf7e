/*
 * Describes one block of search results: a required total, a maximum score kept as an optional
 * string, and the list of matches read from the JSON key hits, which defaults to an empty list.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class Hits(
    val total: Total,
    @Json(name = "max_score")
    @SerialName("max_score")
    val maxScore: String? = null,
    @Json(name = "hits")
    @SerialName("hits")
    val searchResults: List<SearchResult> = emptyList()
)
