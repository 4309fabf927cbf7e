/*
 * Serializable start and end index pair for one location of a ReplacementToken.
 */
package com.telmelia.models.enrichment

import kotlinx.serialization.Serializable

@Serializable
data class TokenLocation(
    val startIndex: Int,
    val endIndex: Int
)
