/*
 * Describes one replacement token with token, type and replacement strings and a
 * TokenLocationResponse list. All four are required.
 */
package com.telmelia.network.api.model.response.enrichment

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ReplacementTokenResponse(
    val token: String,
    val type: String,
    val replacement: String,
    val locations: List<TokenLocationResponse>
)
