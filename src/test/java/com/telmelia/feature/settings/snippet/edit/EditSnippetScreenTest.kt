package com.telmelia.feature.settings.snippet.edit

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.InMemoryCache
import unnamed.OrganizationEntity
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase
import com.telmelia.di.waitFor
import com.telmelia.feature.settings.snippet.share.ShareSnippetFragment

/**
 * Job 50: the snippet list's add button and a snippet's tap open the edit sheet; save sends the
 * snippet to the server (PUT cannedMessage/{id}), the sheet closes and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditSnippetScreenTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
    private val requests = CopyOnWriteArrayList<String>()
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private var saveStatus = 200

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

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun click(fragment: Fragment, label: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** The stored snippet "Lunch", the graph's repository at a local server; the list opened from the settings menu. */
    private fun openSnippetList(): Pair<NavHostFragment, Fragment> {
        server.createContext("/v1/cannedMessage") { exchange ->
            val sent = exchange.requestBody.readBytes()
            requests += "${exchange.requestMethod} ${exchange.requestURI.rawPath} ${sent.decodeToString()}"
            val body = when (exchange.requestMethod) {
                "PUT" -> sent
                "DELETE" -> "{\"id\":\"s1\"}".encodeToByteArray()
                else -> "[]".encodeToByteArray()
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (exchange.requestMethod == "PUT") saveStatus else 200, body.size.toLong())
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
        click(host.childFragmentManager.primaryNavigationFragment!!, "Snippets")
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment!!
        waitFor({ "shown: ${texts(list)}" }) { "Lunch" in texts(list) }
        return host to list
    }

    private fun editSheet(host: NavHostFragment): EditSnippetFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<EditSnippetFragment>().single()
    }

    private fun saveButton(sheet: Fragment) = nodes(sheet).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" }
    }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    private fun type(sheet: Fragment, vararg values: String) {
        nodes(sheet).filter { SemanticsActions.SetText in it.config }.zip(values)
            .forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAddButtonCreatesASnippetThatTheServerReceivesAndTheListShows() {
        val (host, list) = openSnippetList()
        click(list, "Snippets new snippet")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Create snippet title" in texts(sheet) }
        // Save waits for both a name and a message.
        assertTrue(saveButton(sheet).config.contains(SemanticsProperties.Disabled))
        type(sheet, "Hours", " ")
        assertTrue(saveButton(sheet).config.contains(SemanticsProperties.Disabled))

        type(sheet, "Hours", "Open 9-5")
        click(sheet, "Save")

        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /v1/cannedMessage/") } }
        assertTrue(requests.toString(), requests.any { "\"name\":\"Hours\"" in it && "\"text\":\"Open 9-5\"" in it })
        waitFor({ "shown: ${texts(list)}" }) { "Hours" in texts(list) && "Open 9-5" in texts(list) }
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is EditSnippetFragment } }
    }

    @Test
    fun aTappedSnippetOpensFilledInAndSavesUnderItsId() {
        val (host, list) = openSnippetList()
        click(list, "Lunch")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Edit snippet title" in texts(sheet) && "Closed for lunch" in texts(sheet) }

        type(sheet, "Lunch", "Back at 2")
        click(sheet, "Save")

        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /v1/cannedMessage/s1 ") && "Back at 2" in it } }
        waitFor({ "shown: ${texts(list)}" }) { "Back at 2" in texts(list) }
    }

    /** Job 50 (share): the share row opens the share sheet; the workspace picked there is saved with the snippet. */
    @Test
    fun theShareSheetsPickIsSavedAsTheSnippetsSharing() {
        runBlocking { database.organizationDao().insertOrganization(OrganizationEntity("o1", name = "Acme")) }
        val (host, list) = openSnippetList()
        click(list, "Lunch")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Edit snippet share private" in texts(sheet) }
        click(sheet, "Share")
        shadowOf(Looper.getMainLooper()).idle()
        val share = host.childFragmentManager.fragments.filterIsInstance<ShareSnippetFragment>().single()
        waitFor({ "shown: ${texts(share)}" }) { "Share snippet everyone at org title: Acme" in texts(share) }

        click(share, "Share snippet everyone at org title: Acme")
        shadowOf(Looper.getMainLooper()).idle()
        click(share, "Save")
        waitFor({ "shown: ${texts(sheet)}" }) { "Acme" in texts(sheet) }
        click(sheet, "Save")

        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("PUT /v1/cannedMessage/s1 ") && "\"sharedWith\":[\"o1\"]" in it } }
    }

    @Test
    fun deleteInTheSheetAsksTheServerAndClosesIt() {
        val (host, list) = openSnippetList()
        click(list, "Lunch")
        val sheet = editSheet(host)
        waitFor({ "shown: ${texts(sheet)}" }) { "Closed for lunch" in texts(sheet) }

        click(sheet, "Delete")

        waitFor({ "requests: $requests" }) { requests.any { it.startsWith("DELETE /v1/cannedMessage/s1") } }
        waitFor({ "shown: ${texts(list)}" }) { "Lunch" !in texts(list) }
        waitFor({ "sheet still open" }) { host.childFragmentManager.fragments.none { it is EditSnippetFragment } }
    }

    @Test
    fun aSaveTheServerRefusesKeepsTheSheetOpenWithAnError() {
        saveStatus = 500
        val (host, list) = openSnippetList()
        click(list, "Snippets new snippet")
        val sheet = editSheet(host)
        type(sheet, "Hours", "Open 9-5")
        click(sheet, "Save")

        waitFor({ "shown: ${texts(sheet)}" }) { "Error something went wrong" in texts(sheet) }
        assertTrue(host.childFragmentManager.fragments.any { it is EditSnippetFragment })
        assertTrue("Hours" !in texts(list))
    }
}
