package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.GifServiceImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GifSearchViewModel
import unnamed.GifSource

/**
 * Job 63's gif search view model as the graph makes it, its gif service at a local server: an
 * empty query shows the featured gifs, a typed one the gifs found for it, and a refused search
 * shows none.
 */
@RunWith(RobolectricTestRunner::class)
class GifSearchViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        val base = "http://127.0.0.1:${server.address.port}/"
        val client = createKlipyHttpClient(CIO.create())
        AppComponent::class.java.getDeclaredField("gifService").apply { isAccessible = true }.set(graph, GifServiceImpl(base, client,
            KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())))
        server.createContext("/v2/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            val (status, body) = when {
                "q=rain" in query -> 500 to "{}"
                "q=" in query -> 200 to """{"results":[{"id":"s1"}]}"""
                else -> 200 to """{"results":[{"id":"f1"}]}"""
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.encodeToByteArray()) }
        }
    }

    @After
    fun close() {
        activity.viewModelStore.clear()
        server.stop(0)
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun featuredGifsUntilAQueryIsTyped() {
        val viewModel = ViewModelProvider(activity, HiltViewModelFactory(ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory, ViewModelComponentImpl.Builder(graph)))[GifSearchViewModel::class.java]
        activity.lifecycleScope.launch { viewModel.gifResults.collect {} }
        fun ids() = viewModel.gifResults.value.orEmpty().map { (it as GifSource).id }

        await { ids() == listOf("f1") }
        viewModel.mutableQuery.value = "cat"
        await { ids() == listOf("s1") }
        viewModel.mutableQuery.value = "rain"
        await { ids().isEmpty() }
    }
}
