package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/** Where a replacement token stands in the text; both indices are required. */
@Serializable
@JsonClass(generateAdapter = true)
data class TokenLocationResponse(
    val startIndex: Int,
    val endIndex: Int,
)
