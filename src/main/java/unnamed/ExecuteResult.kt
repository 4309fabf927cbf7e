/*
 * Pairs decoded animated frames with a sampling flag, the Coil data source and an optional disk
 * cache key.
 */
package unnamed

import coil3.decode.DataSource

data class ExecuteResult(
    val image: AnimatedFrames,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?
)
