package com.telmelia.feature.conversation.ai

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.data.implementation.repository.MessagingRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.MessagingServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Job 21: the conversation screen opens the AI suggestions sheet for its conversation (the
 * composer's "/ai" destination); the sheet asks the messaging service (POST lang/suggestions) and
 * lists the answer; a tapped suggestion goes into the composer and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class AIMessageSuggestionsTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun nodes(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSheetAsksForSuggestionsAndAPickedOneGoesIntoTheComposer() {
        var request = ""
        server.createContext("/v2/lang/suggestions") { exchange ->
            request = "${exchange.requestMethod} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = """{"suggestions":["Sounds good","On my way"]}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v2/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        AppComponent::class.java.getDeclaredField("messagingRepository").apply { isAccessible = true }
            .set(graph, MessagingRepositoryImpl(MessagingServiceImpl(base, client, KtorfitConverterHelper(ktorfit))))
        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val conversation = host.childFragmentManager.primaryNavigationFragment!!
        host.navController.navigate(R.id.aiMessageSuggestionsBottomSheetDialog, bundleOf("conversationId" to "CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AIMessageSuggestionsBottomSheetDialog>().single()

        waitFor({ "shown: ${texts(sheet)} request: $request" }) { "On my way" in texts(sheet) }
        assertTrue(request, request.startsWith("POST ") && "\"conversationId\":\"CN1\"" in request)
        nodes(sheet).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "On my way" } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is AIMessageSuggestionsBottomSheetDialog } }
        assertEquals("On my way", conversation.requireView().findViewById<TextView>(R.id.messageInput)?.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
