package unnamed

import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After the start-up, the app's image loader fetches an image over HTTP and decodes it (an SVG). */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderFactoryImplTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/a.svg") { exchange ->
            val body = """<svg xmlns="http://www.w3.org/2000/svg" width="4" height="4"><rect width="4" height="4"/></svg>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/svg+xml")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun close() = server.stop(0)

    @Test
    fun loadsAnImageFromAUrl() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        val request = ImageRequest.Builder(application).data("http://127.0.0.1:${server.address.port}/a.svg").build()

        val result = SingletonImageLoader.get(application).execute(request)

        assertTrue(result.toString(), result is SuccessResult)
    }
}
