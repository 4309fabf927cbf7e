/*
 * Mutable serializable paging flags plus optional start and end ids.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PageInfo(
    var hasNextPage: Boolean,
    var hasPreviousPage: Boolean,
    var startId: String? = null,
    var endId: String? = null,
)
