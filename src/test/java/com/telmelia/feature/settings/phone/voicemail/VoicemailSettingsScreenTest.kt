package com.telmelia.feature.settings.phone.voicemail

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.time.Duration
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionPhoneSettingsToVoicemailSettings
import unnamed.InMemoryCache
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase

/**
 * Job 38: the voicemail screen, opened with the phone settings row's arguments, lists the greeting
 * the server serves (stored on the way); Use makes it the number's greeting (PUT phoneNumbers with
 * its id), and Delete sends the delete and drops the greeting from the store and the list.
 */
@RunWith(RobolectricTestRunner::class)
class VoicemailSettingsScreenTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() {
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun showsTheServedGreetingAndDeletesIt() {
        val graph = application.generatedComponent() as AppComponent
        val db = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(db)
        fun storedIds() = runBlocking { db.voicemailDao().observeVoicemails().first() }.map { it.id }
        val greeting = """{"id":"vm1","name":"After hours","url":"https://example.com/vm1.mp3","type":"custom","default":false}"""
        var deleted: String? = null
        server.createContext("/v1/voicemails") { exchange ->
            val body = if (exchange.requestMethod == "DELETE") {
                deleted = exchange.requestURI.path
                greeting
            } else "[$greeting]"
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.encodeToByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.encodeToByteArray()) }
        }
        var chosen = ""
        server.createContext("/v1/phoneNumbers") { exchange ->
            chosen = exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val body = """{"id":"pn1","number":"+15550002","voicemail":true,"voicemailId":"vm1"}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        runBlocking {
            db.phoneNumberDao().insertOrUpdatePhoneNumber(PhoneNumberEntity("pn1", null, "+15550002", "Sales", null, null, null,
                null, true, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                PhoneNumberAutoRecordSettings(false, false)))
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        AppComponent::class.java.getDeclaredField("accountRepository").apply { isAccessible = true }.set(
            graph,
            AccountRepositoryImpl(
                AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
                graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
            ),
        )

        val activityController = Robolectric.buildActivity(LoginHostActivity::class.java).setup()
        val fragment = VoicemailSettingsFragment().apply { arguments = ActionPhoneSettingsToVoicemailSettings("pn1").arguments }
        activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fun nodes() = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        fun texts(): List<String> = nodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor({ "greeting not shown: ${runCatching { texts() }}" }) { runCatching { texts() }.getOrNull().orEmpty().contains("After hours") }

        assertEquals(listOf("vm1"), storedIds())
        fun click(text: String) = nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!()
        click("Use")
        waitFor({ "greeting not chosen: $chosen" }) { chosen.startsWith("PUT ") && "\"voicemailId\":\"vm1\"" in chosen }
        click("Delete")
        waitFor({ "greeting not dropped" }) { fragment.viewModel.uiState.value.voicemails.isEmpty() }
        assertEquals("/v1/voicemails/vm1", deleted)
        assertEquals(emptyList<String>(), storedIds())
        activityController.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        client.close()
    }
}
