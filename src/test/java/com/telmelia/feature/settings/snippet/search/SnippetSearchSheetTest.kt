package com.telmelia.feature.settings.snippet.search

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
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.InMemoryCache
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * Job 50: the composer's snippet search sheet (quo://snippet/search) over a conversation shows the
 * stored snippets; a tapped snippet closes the sheet and its text lands in the composer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SnippetSearchSheetTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun aPickedSnippetLandsInTheComposer() {
        server.createContext("/v1/cannedMessage") { exchange ->
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("[]".encodeToByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val local = graph.communicationLocalDataSource() as CommunicationLocalDataSourceImpl
        AppComponent::class.java.getDeclaredField("communicationRepository").apply { isAccessible = true }.set(graph,
            CommunicationRepositoryImpl(CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
                local, local, graph.syncLocalDataSource(), Clock.System, SupervisorCoroutineScope))
        runBlocking {
            local.insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }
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

        host.navController.navigate(Uri.parse("quo://snippet/search"))
        waitFor({ "no sheet" }) { host.childFragmentManager.fragments.any { it is SnippetSearchFragment } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SnippetSearchFragment>().single()
        val snippet = {
            ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
                .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lunch" } }
        }
        waitFor({ "no snippets" }) { snippet() != null }
        generateSequence(snippet()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is SnippetSearchFragment } }
        assertEquals("Closed for lunch", conversation.viewModel.getSendMessageViewState().value.input.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
