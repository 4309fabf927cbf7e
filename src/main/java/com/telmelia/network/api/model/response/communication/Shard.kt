package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/** Shard counts of a search reply; all four are required. */
@Serializable
@JsonClass(generateAdapter = true)
data class Shard(
    val total: Int,
    val successful: Int,
    val skipped: Int,
    val failed: Int,
)
