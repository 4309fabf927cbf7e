/*
 * Holds optional image request settings: coroutine contexts for the interceptor, fetcher and
 * decoder stages, factories for placeholder, error and fallback, a size resolver, a scale and a
 * precision. equals compares all nine properties. hashCode and toString follow a wider shape in
 * which a file system and three cache policies are always null: toString prints those four as
 * null, and hashCode folds the zero hashes of the cache policies into a single multiplier.
 */
package unnamed

import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext

internal class ImageRequestOptions(
    val interceptorCoroutineContext: CoroutineContext?,
    val fetcherCoroutineContext: CoroutineContext?,
    val decoderCoroutineContext: CoroutineContext?,
    val placeholderFactory: Function1<*, *>?,
    val errorFactory: Function1<*, *>?,
    val fallbackFactory: Function1<*, *>?,
    val sizeResolver: ImageState?,
    val scale: Scale?,
    val precision: Precision?,
) {
    override fun equals(other: Any?): Boolean {
        // The identity check returns early before comparing fields one by one.
        if (this === other) return true
        // Each property is compared with ==, so two nulls match, and the factories match only as
        // their own equals decides.
        return other is ImageRequestOptions &&
            interceptorCoroutineContext == other.interceptorCoroutineContext &&
            fetcherCoroutineContext == other.fetcherCoroutineContext &&
            decoderCoroutineContext == other.decoderCoroutineContext &&
            placeholderFactory == other.placeholderFactory &&
            errorFactory == other.errorFactory &&
            fallbackFactory == other.fallbackFactory &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            precision == other.precision
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null value returns 0 in Kotlin, so each unset property adds 0
        // before the next multiply.
        var result = interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        // The three always-null cache policies each contribute 0, leaving a factor of 31^4.
        result = 923521 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        return result
    }

    /**
     * Labels the output Defined and prints fileSystem and the three cache policies as null; none
     * of the four is a property of this class.
     */
    override fun toString(): String =
        "Defined(fileSystem=null, interceptorCoroutineContext=$interceptorCoroutineContext, fetcherCoroutineContext=$fetcherCoroutineContext" +
            ", decoderCoroutineContext=$decoderCoroutineContext" +
            ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=$placeholderFactory" +
            ", errorFactory=$errorFactory, fallbackFactory=$fallbackFactory, sizeResolver=$sizeResolver, scale=$scale" +
            ", precision=$precision)"
}
