/*
 * Serializable wrapper with one field, hits, read from the JSON key hits.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchResults(
        val hits: SH
)
