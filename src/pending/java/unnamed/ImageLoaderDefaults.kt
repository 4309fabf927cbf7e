/*
 * Groups the default settings an image loader uses: the file system, the coroutine contexts for
 * interceptors, fetchers and decoders, the three cache policies, factories producing placeholder,
 * error and fallback painters per request, and size, scale, precision and extras. DEFAULT supplies
 * the baseline values.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import okio.FileSystem

/**
 * A set of default values for an [ImageLoader].
 *
 */
data class ImageLoaderDefaults(
    val fileSystem: FileSystem,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,

    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,

    val placeholderFactory: (ImageRequest) -> Painter?,
    val errorFactory: (ImageRequest) -> Painter?,
    val fallbackFactory: (ImageRequest) -> Painter?,

    val sizeResolver: ImageSizeResolver,
    val scale: Scale,
    val precision: Precision,

    val extras: Extras2,
) {
    /**
     * Replaces the generated toString with a Defaults( prefix listing all 14 properties; a new
     * property must be added here by hand to appear.
     */
    override fun toString(): String =
        "Defaults(fileSystem=$fileSystem, interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, placeholderFactory=$placeholderFactory, " +
            "errorFactory=$errorFactory, fallbackFactory=$fallbackFactory, sizeResolver=$sizeResolver, " +
            "scale=$scale, precision=$precision, extras=$extras)"

    companion object {
        /**
         * Fetching and decoding run on Dispatchers.IO while interceptors get
         * EmptyCoroutineContext, adding nothing to the caller's context; every cache is enabled,
         * one factory serves placeholder, error and fallback, and images use FIT with EXACT
         * precision.
         */
        val DEFAULT = ImageLoaderDefaults(
            fileSystem = FileSystem.SYSTEM,
            interceptorCoroutineContext = EmptyCoroutineContext,
            fetcherCoroutineContext = Dispatchers.IO,
            decoderCoroutineContext = Dispatchers.IO,
            memoryCachePolicy = CachePolicy.ENABLED,
            diskCachePolicy = CachePolicy.ENABLED,
            networkCachePolicy = CachePolicy.ENABLED,
            placeholderFactory = SwitchFunction4.action27,
            errorFactory = SwitchFunction4.action27,
            fallbackFactory = SwitchFunction4.action27,
            sizeResolver = ImageSizeResolver.DEFAULT,
            scale = Scale.FIT,
            precision = Precision.EXACT,
            extras = Extras2.EMPTY,
        )
    }
}
