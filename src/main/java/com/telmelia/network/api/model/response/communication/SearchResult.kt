package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Only index has a default. type is nullable but has none, so it must always be passed.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class SearchResult(
    @field:Json(name = "_index")
    val index: String? = null,
    @field:Json(name = "_type")
    val type: String?,
    @field:Json(name = "_id")
    val id: String,
    @field:Json(name = "_score")
    val score: Double,
    @field:Json(name = "_source")
    val source: Source,
    @field:Json(name = "highlight")
    val highlight: Highlight,
    @field:Json(name = "sort")
    val sort: List<Double>,
)
