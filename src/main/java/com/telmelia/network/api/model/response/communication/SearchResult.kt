package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only index has a default. type is nullable but has none, so it must always be passed. The keys
 * are the search hit's (_id, _source...) for kotlinx as for Moshi (as Hits names its own).
 */
@Serializable
@JsonClass(generateAdapter = true)
data class SearchResult(
    @field:Json(name = "_index")
    @SerialName("_index")
    val index: String? = null,
    @field:Json(name = "_type")
    @SerialName("_type")
    val type: String?,
    @field:Json(name = "_id")
    @SerialName("_id")
    val id: String,
    @field:Json(name = "_score")
    @SerialName("_score")
    val score: Double,
    @field:Json(name = "_source")
    @SerialName("_source")
    val source: Source,
    @field:Json(name = "highlight")
    val highlight: Highlight,
    @field:Json(name = "sort")
    val sort: List<Double>,
)
