package unnamed

import android.content.Context
import android.os.Build
import com.telmelia.BaseApplication
import io.ktor.client.HttpClient

class ImageLoaderFactoryImpl(private val application: BaseApplication) : ImageLoaderFactory {
    override fun newImageLoader(context: Context): coil3.a {
        val builder = FieldMetadata(application, 22)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()

        val client = HttpClient(application.httpClientEngine)
        val networkFetcherFactory = coil3.network.a(ConstantProvider(client, 9), ConstantProvider(DefaultStrategy, 10), 6)
        fetcherFactories.add(FactoryEntry(10, networkFetcherFactory, ImageUri::class))

        // The GIF decoder is registered only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decoderFactories.add(DecoderEntry(GifDecoderFactory(), 1))
        }

        // Decoders are added in a fixed order, and that order is kept in the list passed to the
        // components.
        decoderFactories.add(DecoderEntry(VideoSourceFactory(0), 1))

        decoderFactories.add(DecoderEntry(ImageDecoderFactory(), 1))

        decoderFactories.add(DecoderEntry(VideoSourceFactory(1), 1))

        // Interceptors, mappers and keyers stay empty; only fetchers and decoders are registered.
        builder.components = ImageComponents(
            immutableCopy(interceptors),
            immutableCopy(mappers),
            immutableCopy(keyers),
            immutableCopy(fetcherFactories),
            immutableCopy(decoderFactories),
        )
        return builder.build()
    }
}
