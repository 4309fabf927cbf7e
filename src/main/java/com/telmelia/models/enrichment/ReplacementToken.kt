/*
 * Serializable token with a type, a replacement that defaults to null when absent, and its
 * locations.
 */
package com.telmelia.models.enrichment

import kotlinx.serialization.Serializable

@Serializable
data class ReplacementToken(
    val token: String,
    val type: String,
    val replacement: String? = null,
    val locations: List<TokenLocation>
)
