package com.telmelia.feature.gifs

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.createKlipyHttpClient
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.GifServiceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Failure
import unnamed.GifSource
import unnamed.SuccessResult

/**
 * Job 63's gif search from the graph's gif repository, its gif service pointed at a local server
 * with the Klipy client: featured and searched gifs come back as GifSources, a refused call as a
 * Failure.
 */
@RunWith(RobolectricTestRunner::class)
class GifRepositoryTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val requests = mutableListOf<String>()

    init {
        val base = "http://127.0.0.1:${server.address.port}/"
        val client = createKlipyHttpClient(CIO.create())
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build())
        AppComponent::class.java.getDeclaredField("gifService").apply { isAccessible = true }
            .set(graph, GifServiceImpl(base, client, helper))
    }

    @After
    fun close() = server.stop(0)

    private fun answer(path: String, body: String, status: Int = 200) = server.createContext(path) { exchange: HttpExchange ->
        requests += exchange.requestURI.toString()
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Test
    fun searchedGifsComeBackWithTheirUrls() {
        answer("/v2/search", """{"results":[{"id":"g1","content_description":"cat","media_formats":
            {"gif":{"url":"https://gifs.example/g1.gif"},"tinygif":{"url":"https://gifs.example/g1s.gif"}}}]}""")

        val result = runBlocking { graph.gifRepository().searchGifs("cat") }

        assertEquals(SuccessResult(listOf(GifSource("g1", "https://gifs.example/g1s.gif", "https://gifs.example/g1.gif", "cat"))), result)
        assertTrue(requests.single(), requests.single().contains("q=cat") && requests.single().contains("media_filter=gif%2Ctinygif"))
    }

    @Test
    fun aFeaturedGifWithoutIdOrFormatsGetsAnIdAndEmptyUrls() {
        answer("/v2/featured", """{"results":[{}]}""")

        val gif = (runBlocking { graph.gifRepository().getFeaturedGifs() } as SuccessResult).value.single()

        assertTrue(gif.id.isNotEmpty())
        assertEquals(listOf("", "", ""), listOf(gif.previewUrl, gif.url, gif.description))
    }

    @Test
    fun aRefusedSearchIsAFailure() {
        answer("/v2/search", """{"message":"bad key"}""", 403)

        assertTrue(runBlocking { graph.gifRepository().searchGifs("cat") } is Failure)
    }
}
