package com.telmelia.feature.gifs

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.createKlipyHttpClient
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.GifServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * Job 63 (GIFs) in a conversation: the GIF sheet opened as the composer's GIF command opens it
 * (quo://gif/search) shows the featured gifs of the gif service; a tapped gif closes the sheet and
 * lands in the composer's attachments.
 */
@RunWith(RobolectricTestRunner::class)
class GifsSearchSheetTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aPickedGifLandsInTheComposer() {
        server.createContext("/v2/") { exchange ->
            val body = """{"results":[{"id":"g1","content_description":"Cat waving","media_formats":""" +
                """{"gif":{"url":"https://gifs.test/cat.gif"},"tinygif":{"url":"https://gifs.test/cat-tiny.gif"}}}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.encodeToByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        val client = createKlipyHttpClient(CIO.create())
        AppComponent::class.java.getDeclaredField("gifService").apply { isAccessible = true }.set(graph, GifServiceImpl(base, client,
            KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())))
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // Opened again if the start screen's routing (after the splash) replaced it.
        waitFor({ "no conversation" }) {
            if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
            }
            host.childFragmentManager.primaryNavigationFragment is ConversationFragment
        }
        val conversation = host.childFragmentManager.primaryNavigationFragment as ConversationFragment

        host.navController.navigate(Uri.parse("quo://gif/search"))
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is GifsSearchBottomSheetFragment } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<GifsSearchBottomSheetFragment>().single()
        val gif = {
            ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { "Cat waving" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        waitFor({ "no gifs" }) { gif() != null }
        generateSequence(gif()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is GifsSearchBottomSheetFragment } }
        assertEquals(listOf(Uri.parse("https://gifs.test/cat.gif")), conversation.viewModel.getSendMessageViewState().value.attachments)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
