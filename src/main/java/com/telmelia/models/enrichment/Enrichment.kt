/*
 * Serializable pairing of tagged IDs and string-keyed replacement tokens, each nullable.
 */
package com.telmelia.models.enrichment

import kotlinx.serialization.Serializable

@Serializable
data class Enrichment(
    val taggedIds: TaggableIds?,
    val tokens: Map<String, ReplacementToken>?
)
