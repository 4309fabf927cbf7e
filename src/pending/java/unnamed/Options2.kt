/*
 * Configuration bundle for an image loader: application context, defaults, component registry,
 * event listener factory and optional logger. The main coroutine context and the memory and disk
 * caches are held as Lazy and read through their value, and either cache may resolve to null.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

data class Options2(
    val application: Context,
    val defaults: ImageLoaderDefaults,
    val mainCoroutineContextLazy: Lazy<CoroutineContext>,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    val diskCacheLazy: Lazy<DiskCache?>,
    val eventListenerFactory: EventListenerFactory,
    val componentRegistry: ComponentRegistry,
    val logger: Logger?
) {
    /**
     * Prints under the label Options, showing the Lazy wrappers rather than their values.
     */
    override fun toString(): String =
        "Options(application=$application, defaults=$defaults, mainCoroutineContextLazy=$mainCoroutineContextLazy, " +
            "memoryCacheLazy=$memoryCacheLazy, diskCacheLazy=$diskCacheLazy, " +
            "eventListenerFactory=$eventListenerFactory, componentRegistry=$componentRegistry, logger=$logger)"
}
