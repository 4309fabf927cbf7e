/*
 * Serializable search hit; the _source property name is also its JSON key.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchHit(
        val highlight: Highlight,
        val _source: SearchSource
)
