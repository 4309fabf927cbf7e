/*
 * Builds the fetcher for one kind of image data chosen by kind: kinds 0, 4, 5, 7, 8 and the
 * default accept a URI only when its scheme matches and otherwise return null, while kinds 1, 2,
 * 3, 6 and 9 always wrap the data. The data must already be of the type the kind expects, or the
 * cast throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaDataSource
import coil3.ImageLoader
import java.nio.ByteBuffer

class FetcherFactory2(private val kind: Int) : ImageFetcherFactory {
    override fun create(data: Any, options: ImageLoadOptions, imageLoader: ImageLoader): SuspendTask? {
        return when (kind) {
            0 -> { // asset uri
                val uri = data as NetworkUriFetcher
                if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
                    AssetFetcher(uri, options, 0)
                } else {
                    null
                }
            }
            1 -> { // bitmap
                BitmapImage(data as Bitmap)
            }
            2 -> { // bytearray
                // BufferFetcher receives a trailing number per source type: 0 byte array, 1
                // ByteBuffer, 2 Drawable, 3 MediaDataSource.
                BufferFetcher(data as ByteArray, options, 0)
            }
            3 -> { // bytebuffer
                BufferFetcher(data as ByteBuffer, options, 1)
            }
            4 -> { // content uri
                if ((data as NetworkUriFetcher).scheme == "content") {
                    ContentUriFetcher(data, options)
                } else {
                    null
                }
            }
            5 -> { // data uri
                if ((data as NetworkUriFetcher).scheme == "data") {
                    DataUriFetcher(data, options)
                } else {
                    null
                }
            }
            6 -> { // drawable
                BufferFetcher(data as Drawable, options, 2)
            }
            7 -> { // file uri
                // A missing scheme also counts as a file, so a bare path with a first segment is
                // accepted; a URI with no path segments is rejected.
                if ((data as NetworkUriFetcher).scheme.let { scheme ->
                        scheme == null || scheme == "file"
                    } && data.firstPathSegment != null) {
                    // Asset URIs are left to kind 0, so a file URI is never claimed by both kinds.
                    if (data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") {
                        null
                    } else {
                        FileUriFetcher(data, options)
                    }
                } else {
                    null
                }
            }
            8 -> { // jar uri
                // The scheme must equal jar:file exactly.
                if ((data as NetworkUriFetcher).scheme == "jar:file") {
                    JarUriFetcher(data, options)
                } else {
                    null
                }
            }
            9 -> { // mediadatasource
                BufferFetcher(data as MediaDataSource, options, 3)
            }
            else -> { // resource uri
                if ((data as NetworkUriFetcher).scheme == "android.resource") {
                    AssetFetcher(data, options, 1)
                } else {
                    null
                }
            }
        }
    }
}
