package com.telmelia.feature.settings.snippet.list

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.models.parcelable.StringParcelable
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
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import com.telmelia.di.waitFor

/**
 * Job 50: the settings menu's "Snippets" row opens the snippet list, which shows the stored
 * snippets; deleting one (the options sheet's choice) asks the server and drops it from the store
 * and the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SnippetListScreenTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val requests = CopyOnWriteArrayList<String>()
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private var deleteStatus = 200

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The stored snippet "Lunch", the graph's repository at a local server; the list opened from the settings menu. */
    private fun openSnippetList(): Pair<NavHostFragment, SnippetListFragment> {
        server.createContext("/v1/cannedMessage") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.rawPath}"
            val body = (if (exchange.requestMethod == "DELETE") """{"id":"s1","name":"Lunch","text":"Closed for lunch"}""" else "[]")
                .encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (exchange.requestMethod == "DELETE") deleteStatus else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val local = graph.communicationLocalDataSource() as CommunicationLocalDataSourceImpl
        AppComponent::class.java.getDeclaredField("communicationRepository").apply { isAccessible = true }.set(
            graph,
            CommunicationRepositoryImpl(
                CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
                local, local, graph.syncLocalDataSource(), Clock.System, SupervisorCoroutineScope,
            ),
        )
        runBlocking {
            local.insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        }

        val activity = controller.value.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.childFragmentManager.primaryNavigationFragment!!
        nodes(settings).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Snippets" } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.snippetListFragment, host.navController.currentDestination?.id)
        return host to host.childFragmentManager.primaryNavigationFragment as SnippetListFragment
    }

    @Test
    fun theSettingsMenuOpensTheListOfStoredSnippets() {
        val (_, fragment) = openSnippetList()
        waitFor({ "shown: ${texts(fragment)}" }) { texts(fragment).containsAll(listOf("Lunch", "Closed for lunch")) }
        // The stored snippets may show before the fetch reaches the server.
        waitFor({ "requests: $requests" }) { requests.contains("GET /v1/cannedMessage") }
    }

    @Test
    fun theSearchFieldShowsOnlyTheMatchingSnippets() {
        val (_, fragment) = openSnippetList()
        runBlocking {
            graph.communicationLocalDataSource().insertSnippet(ServiceContext(ServiceContext.Operation.DBQuery, "test"),
                SnippetEntity("s2", "Hours", "Open 9-5", createdAt = "2024-01-02T00:00:00Z"))
        }
        waitFor({ "shown: ${texts(fragment)}" }) { texts(fragment).containsAll(listOf("Lunch", "Hours")) }

        nodes(fragment).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("hour"))

        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" !in texts(fragment) }
        assertTrue("Hours" in texts(fragment))
    }

    @Test
    fun deletingASnippetAsksTheServerAndDropsIt() {
        val (host, fragment) = openSnippetList()
        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" in texts(fragment) }

        // What the options sheet's delete item posts.
        host.childFragmentManager.setFragmentResult("requestDeleteSnippet", bundleOf("payload" to StringParcelable("s1")))

        waitFor({ "still shown: ${texts(fragment)}" }) { "Lunch" !in texts(fragment) }
        assertTrue(requests.toString(), requests.contains("DELETE /v1/cannedMessage/s1"))
        val stored = runBlocking {
            graph.communicationLocalDataSource().observeSnippets(ServiceContext(ServiceContext.Operation.DBQuery, "test"), "", "last_updated").first()
        }
        assertEquals(emptyList<Any>(), stored)
    }

    @Test
    fun aDeleteTheServerRefusesKeepsTheSnippet() {
        deleteStatus = 500
        val (host, fragment) = openSnippetList()
        waitFor({ "shown: ${texts(fragment)}" }) { "Lunch" in texts(fragment) }

        host.childFragmentManager.setFragmentResult("requestDeleteSnippet", bundleOf("payload" to StringParcelable("s1")))

        waitFor({ "no delete: $requests" }) { "DELETE /v1/cannedMessage/s1" in requests }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue("Lunch" in texts(fragment))
        val stored = runBlocking {
            graph.communicationLocalDataSource().observeSnippets(ServiceContext(ServiceContext.Operation.DBQuery, "test"), "", "last_updated").first()
        }
        assertEquals(listOf("s1"), stored.map { it.id })
    }
}
