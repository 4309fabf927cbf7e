package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonClass

/**
 * All four fields are required; the adapter throws if any is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ReplacementTokenResponse(
    val token: String,
    val type: String,
    val replacement: String,
    val locations: List<TokenLocationResponse>
)
