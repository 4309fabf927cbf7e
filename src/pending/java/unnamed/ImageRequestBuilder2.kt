/*
 * Collects the settings for one ImageRequest, either copied from an existing request or started
 * from a Context with library defaults, and turns them into a request in build. Each nullable
 * override falls back to the matching value in defaults only when build runs, so defaults can be
 * replaced at any point before then. The finished request gets both the resolved values and the
 * raw overrides, and the copying constructor reads the overrides back from request.options.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

class ImageRequestBuilder2 {
    var defaults: ImageLoaderDefaults
    var data: Any? = null
    var target: RequestListener? = null

    val extras: Map<String, Any?>
    var fetchDispatcher: CoroutineContext?=null
    var decodeDispatcher: CoroutineContext?=null
    var transformDispatcher: CoroutineContext?=null
    val onStart: ((ImageRequest) -> Unit?)?
    val onSuccess: ((ImageRequest) -> Unit?)?
    val onError: ((ImageRequest) -> Unit?)?

    var transitionFactory: ImageState? = null
    var scale: coil3.size.Scale? = null
    var precision: coil3.size.Precision? = null
    /**
     * Nullable so the copying constructor can take whatever the source request holds; build
     * rejects null.
     */
    val lifecycleHolder: Extras2?

    constructor(request: ImageRequest, context: Context) {
        this.context = context
        this.defaults = request.defaults
        this.data = request.data
        this.target = request.target
        this.extras = request.extras

        // Overrides are read from request.options rather than from the request's resolved fields,
        // so a setting the source took from defaults is resolved again against the current
        // defaults in build.
        val options = request.options
        this.fetchDispatcher = options.interceptorCoroutineContext
        this.decodeDispatcher = options.fetcherCoroutineContext
        this.transformDispatcher = options.decoderCoroutineContext
        @Suppress("UNCHECKED_CAST")
        this.onStart = options.placeholderFactory as ((ImageRequest) -> Unit?)?
        @Suppress("UNCHECKED_CAST")
        this.onSuccess = options.errorFactory as ((ImageRequest) -> Unit?)?
        @Suppress("UNCHECKED_CAST")
        this.onError = options.fallbackFactory as ((ImageRequest) -> Unit?)?
        this.transitionFactory = options.sizeResolver
        this.scale = options.scale
        this.precision = options.precision

        this.lifecycleHolder = request.lifecycleHolder
    }
    val context: Context
    /**
     * Starts a fresh builder. Defaults come from ImageLoaderDefaults.DEFAULT and the three
     * callbacks are non-null no-ops, so a builder made this way never falls back to the defaults'
     * factories in build.
     */
    constructor(context: Context) {
        this.context = context
        defaults = ImageLoaderDefaults.DEFAULT
        extras = mapOf()
        // The three factories share one default function.
        onStart = { _ -> }
        onSuccess = onStart
        onError = onSuccess
        lifecycleHolder = Extras2.EMPTY
    }

    fun build(): ImageRequest {
        // A null data becomes the NoData object, so the request always carries a value.
        val data = this.data ?: NoData
        val target = this.target
        val extras = this.extras.let {
            when (it as Any) {
                false -> ViewUtils2.unmodifiableMapCopy(it as MutableMap<*, *>)
                is Map<*, *> -> it
                else -> throw AssertionError()
            }
        }
        val defaults = this.defaults
        // The file system and cache policies have no override field and always come from defaults.
        val fileSystem = defaults.fileSystem
        val memoryCachePolicy = defaults.memoryCachePolicy
        val diskCachePolicy = defaults.diskCachePolicy
        val networkCachePolicy = defaults.networkCachePolicy

        // Example: with fetchDispatcher unset, interceptorCoroutineContext is
        // defaults.interceptorCoroutineContext; setting fetchDispatcher before build replaces it.
        val interceptorCoroutineContext = this.fetchDispatcher
            ?: defaults.interceptorCoroutineContext
        val fetcherCoroutineContext = this.decodeDispatcher
            ?: defaults.fetcherCoroutineContext
        val decoderCoroutineContext= this.transformDispatcher
            ?: defaults.decoderCoroutineContext

        val placeholderFactory = this.onStart
            ?: defaults.placeholderFactory
        val errorFactory = this.onSuccess
            ?: defaults.errorFactory
        val fallbackFactory = this.onError
            ?: defaults.fallbackFactory
        val sizeResolver = this.transitionFactory
            ?: defaults.sizeResolver
        val scale = this.scale
            ?: defaults.scale
        val precision = this.precision
            ?: defaults.precision
        // The Context constructor sets Extras2.EMPTY, so only a copied request that had no holder
        // reaches the AssertionError.
        val lifecycleHolder = this.lifecycleHolder
            ?: throw AssertionError()
        return ImageRequest(
            context = context,
            data = data,
            target = target,
            extras = extras,
            fileSystem = fileSystem,
            interceptorCoroutineContext = interceptorCoroutineContext,
            fetcherCoroutineContext = fetcherCoroutineContext,
            decoderCoroutineContext = decoderCoroutineContext,
            memoryCachePolicy = memoryCachePolicy,
            diskCachePolicy = diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
            placeholderFactory = placeholderFactory,
            errorFactory = errorFactory,
            fallbackFactory = fallbackFactory,
            sizeResolver = sizeResolver,
            scale = scale,
            precision = precision,
            lifecycleHolder = lifecycleHolder,
            options = ImageRequestOptions(fetchDispatcher, decodeDispatcher, transformDispatcher, onStart, onSuccess, onError, transitionFactory, this.scale, this.precision),
            defaults = defaults
        )
    }
}
