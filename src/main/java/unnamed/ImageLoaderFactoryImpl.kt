package unnamed

import android.os.Build
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.network.ktor3.KtorNetworkFetcherFactory
import coil3.svg.SvgDecoder
import com.telmelia.BaseApplication
import io.ktor.client.HttpClient

class ImageLoaderFactoryImpl(private val application: BaseApplication) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        val builder = ImageLoader.Builder(application)

        val client = HttpClient(application.httpClientEngine)
        return builder.components {
            add(KtorNetworkFetcherFactory(client))

            // The animated image decoder is registered only on API 28 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(AnimatedImageDecoder.Factory())
            }

            // Decoders are added in a fixed order, and that order is kept in the components.
            add(GifDecoder.Factory())

            add(SvgDecoder.Factory())

            // The video frame decoder (coil-video) is not served by the registry, so it is not added.

            // Interceptors, mappers and keyers stay empty; only fetchers and decoders are registered.
        }.build()
    }
}
