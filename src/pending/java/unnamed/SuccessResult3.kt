/*
 * Holds a successful image load: the image, its request, where the data came from, optional memory
 * and disk cache keys, and the sampling and placeholder flags. toString labels it SuccessResult.
 */
package unnamed

import coil3.decode.DataSource

data class SuccessResult3(
    val image: AnimatedFrames,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: RouteKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult {
    override fun toString(): String =
        "SuccessResult(image=$image, request=$request, dataSource=$dataSource, memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, isSampled=$isSampled, isPlaceholderCached=$isPlaceholderCached)"
}
