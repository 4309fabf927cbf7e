/*
 * Serializable search response with timing, an optional timeout flag, shard stats and hits.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val took: Int,
    val timedOut: Boolean? = false,
    val shards: ShardStats? = null,
    val hits: Hits
)
