/*
 * Serializable paging ids, each optional and null when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    val startId: String? = null,
    val endId: String? = null,
    val prevId: String? = null,
    val nextId: String? = null,
)
