/*
 * Holds a search result; took and hits must be given, while timedOut defaults to false and shards
 * to null.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SearchResponse(
    val took: Int,
    val timedOut: Boolean? = false,
    val shards: Shard? = null,
    val hits: Hits
)
