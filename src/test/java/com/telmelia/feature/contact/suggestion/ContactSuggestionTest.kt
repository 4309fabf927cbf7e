package com.telmelia.feature.contact.suggestion

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Job 27 (contact suggestions): quo://contact/suggestion opens the stored pending suggestion for a
 * number; Accept confirms it with the server (PUT suggestions/{id}), stores it as accepted and opens
 * the contact the server created; Dismiss denies it and leaves; a tapped name opens its editor,
 * whose saved name is stored on the suggestion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ContactSuggestionTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) } }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    private fun node(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun click(fragment: Fragment, text: String) =
        generateSequence(node(fragment, text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun stored(sql: String): String? = database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    /** The suggestion S1 (Ann Lee for +15550001111) on its screen, with the graph's contact repository at a local server. */
    private fun openSuggestion(): NavHostFragment {
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO contact_suggestion (id, status, phoneNumber, firstName, lastName) VALUES ('S1', 'pending', '+15550001111', 'Ann', 'Lee')")
        server.createContext("/v1/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = if (exchange.requestURI.path.endsWith("search/filter")) """{"data":[{"contact":{"id":"CT9","firstName":"Ann"}}]}""" else "{}"
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())
        AppComponent::class.java.getDeclaredField("contactRepository").apply { isAccessible = true }.set(graph, ContactRepositoryImpl(
            CoroutineDispatchers(), graph.contactLocalDataSource(),
            ContactRemoteDataSourceImpl(ContactServiceImpl(base, client, helper), SearchServiceImpl(base, client, helper), Clock.System), Clock.System,
        ))
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(Uri.parse("quo://contact/suggestion?phoneNumber=${Uri.encode("+15550001111")}"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.confirmContactSuggestionFragment, host.navController.currentDestination?.id)
        waitFor({ "no suggestion" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "Ann Lee") != null }
        return host
    }

    @Test
    fun anAcceptedSuggestionIsConfirmedStoredAndOpensTheNewContact() {
        val host = openSuggestion()
        click(host.childFragmentManager.primaryNavigationFragment!!, "Accept")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        assertEquals("CT9", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        assertTrue(requests.first(), requests.first().startsWith("PUT /v1/suggestions/S1 ") && "\"status\":\"accepted\"" in requests.first())
        assertEquals("accepted", stored("SELECT status FROM contact_suggestion WHERE id = 'S1'"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aDismissedSuggestionIsDeniedAndTheScreenLeaves() {
        val host = openSuggestion()
        click(host.childFragmentManager.primaryNavigationFragment!!, "Dismiss")
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id != R.id.confirmContactSuggestionFragment }
        assertTrue(requests.single(), requests.single().startsWith("PUT /v1/suggestions/S1 ") && "\"status\":\"denied\"" in requests.single())
        assertEquals("denied", stored("SELECT status FROM contact_suggestion WHERE id = 'S1'"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNameEditedFromTheSuggestionIsStoredOnIt() {
        val host = openSuggestion()
        click(host.childFragmentManager.primaryNavigationFragment!!, "Ann Lee")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactSuggestionPropertyFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val editor = host.childFragmentManager.primaryNavigationFragment!!
        waitFor({ "no name field" }) { node(editor, "Save") != null && node(editor, "Name") != null }
        val field = ((editor.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner
            .getAllSemanticsNodes(true).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Anne"))
        shadowOf(Looper.getMainLooper()).idle()
        click(editor, "Save")
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.confirmContactSuggestionFragment }
        assertEquals("Anne", stored("SELECT firstName FROM contact_suggestion WHERE id = 'S1'"))
        waitFor({ "not shown" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "Anne Lee") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
