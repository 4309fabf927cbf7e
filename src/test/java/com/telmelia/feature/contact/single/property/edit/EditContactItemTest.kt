package com.telmelia.feature.contact.single.property.edit

import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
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
import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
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
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * Job 24 (edit a field): from the contact route's screen, a tapped number's sheet offers Edit,
 * which opens the item editor; the value saved there reaches the server (PushContactItemWorker)
 * and the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditContactItemTest {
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

    private fun waitFor(what: () -> String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { what() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun node(fragment: Fragment, text: String) =
        nodes(fragment).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun click(fragment: Fragment, text: String) =
        generateSequence(node(fragment, text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun workManager() = WorkManager.getInstance(application) as WorkManagerImpl

    private fun storedValue(): String? = database.openHelper.readableDatabase
        .query("SELECT value FROM contact_item WHERE id = 'CI1'").use { it.moveToFirst(); it.getString(0) }

    @Test
    fun aNumberEditedFromTheContactScreenReachesTheServerAndTheStore() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550001111')")
        }
        val requests = Collections.synchronizedList(mutableListOf<String>())
        server.createContext("/v1/contact/") { exchange ->
            val body = exchange.requestBody.readBytes()
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${body.decodeToString()}"
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) } }
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())
        // The graph's contact repository (which the push worker gets too), at the local server.
        AppComponent::class.java.getDeclaredField("contactRepository").apply { isAccessible = true }.set(graph, ContactRepositoryImpl(
            CoroutineDispatchers(), graph.contactLocalDataSource(),
            ContactRemoteDataSourceImpl(ContactServiceImpl(base, client, helper), SearchServiceImpl(base, client, helper), Clock.System), Clock.System,
        ))

        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }))
        shadowOf(Looper.getMainLooper()).idle()
        val contact = host.childFragmentManager.primaryNavigationFragment!!
        waitFor({ "no number" }) { node(contact, "+15550001111") != null }
        click(contact, "+15550001111")
        waitFor({ "no sheet" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactItemFragment }
        shadowOf(Looper.getMainLooper()).idle()

        val editor = host.childFragmentManager.primaryNavigationFragment!!
        fun field() = nodes(editor).first { SemanticsActions.SetText in it.config }
        waitFor({ "no value field" }) { field().config.getOrNull(SemanticsProperties.EditableText)?.text == "+15550001111" }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+15550002222"))
        shadowOf(Looper.getMainLooper()).idle()
        click(editor, "Save")

        waitFor({ "no push work" }) { workManager().getWorkInfosByTag("SEND_CONTACT_ITEM_WORKER_CT1_CI1").get().isNotEmpty() }
        // The enqueued work, run by the graph's worker factory (WorkManager's scheduler does not run it under Robolectric).
        val executor = Executors.newSingleThreadExecutor()
        val spec = executor.submit<androidx.work.impl.model.WorkSpec> { workManager().workDatabase.workSpecDao()
            .getWorkSpec(workManager().getWorkInfosByTag("SEND_CONTACT_ITEM_WORKER_CT1_CI1").get().single().id.toString())!! }.get()
        val parameters = WorkerParameters(UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), workManager().configuration.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        val worker = workManager().configuration.workerFactory.createWorker(application, spec.workerClassName, parameters) as CoroutineWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        executor.shutdown()
        client.close()
        assertEquals("+15550002222", storedValue())
        assertEquals("PUT /v1/contact/CT1/item/CI1", requests.single().substringBefore(" {"))
        assertEquals(true, requests.single().contains("\"value\":\"+15550002222\""))
        // The editor leaves after Save.
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
