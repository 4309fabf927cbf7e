package com.telmelia.feature.status

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountPresenceUseCase
import com.telmelia.domain.implementation.workspace.usecase.UpdateDoNotDisturbUseCase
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
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.DoNotDisturbParams
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.ObserveAccountWithPresenceUseCase
import unnamed.PresenceApiEntity
import unnamed.ServiceContext
import unnamed.SupervisorCoroutineScope
import unnamed.UserStatus
import unnamed.putTestDatabase

/**
 * The set-status view model starts from the stored status, and a chosen preset is put to
 * the user's presence (PUT presence/{id}) on a local server; clearing sends an empty status; a status
 * the server refuses fails. Do not
 * disturb for less than a whole minute turns it off (DELETE availability).
 */
@RunWith(RobolectricTestRunner::class)
class SetStatusViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val puts = LinkedBlockingQueue<String>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private lateinit var viewModel: SetStatusViewModel
    private lateinit var repository: AccountRepositoryImpl
    private var presenceAnswer = 204

    @After
    fun close() {
        // The view model's collectors stop before the database goes, so none reopens it.
        viewModel.viewModelScope.cancel()
        server.stop(0)
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun viewModel(): SetStatusViewModel {
        val graph = application.generatedComponent() as AppComponent
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        server.createContext("/v1/presence/u1") { exchange ->
            puts += exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(presenceAnswer, -1)
            exchange.close()
        }
        server.createContext("/v1/availability") { exchange ->
            puts += exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"availability":{"status":"available","nextActiveAt":null}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        repository = AccountRepositoryImpl(
            AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, KtorfitConverterHelper(ktorfit))),
            graph.accountLocalDataSource(), graph.syncLocalDataSource(), SupervisorCoroutineScope, Clock.System,
        )
        runBlocking {
            graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            graph.accountLocalDataSource().insertPresence(
                sc, PresenceApiEntity("u1", "online", null, null, "🙂", "Around", false, null, null, null, null, null, null),
            )
        }
        viewModel = SetStatusViewModel(
            UpdateAccountPresenceUseCase(repository), ObserveAccountWithPresenceUseCase(repository), graph.resourceHelper(),
        )
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        await { viewModel.state.value.status.text == "Around" }
        return viewModel
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun nextPut(): String {
        await { puts.isNotEmpty() }
        return puts.poll()
    }

    @Test
    fun choosingAPresetPutsItToThePresence() {
        val viewModel = viewModel()
        SetStatusEmojiSelected(viewModel)(viewModel.presets[1])
        val put = nextPut()
        assertTrue(put, put.startsWith("PUT ") && put.contains("\"symbol\":\"\uD83D\uDCDE\"") &&
            put.contains("\"text\":\"${application.getString(com.telmelia.R.string.user_status_on_a_call)}\""))
        assertTrue(put, put.contains("\"userId\":\"u1\"") && put.contains("\"status\":\"online\""))
    }

    @Test
    fun clearingThenSavingSendsAnEmptyStatus() {
        val viewModel = viewModel()
        SetStatusClear(viewModel)()
        await { viewModel.state.value.status.text.isEmpty() }
        SaveStatusAction(viewModel)()
        val put = nextPut()
        assertTrue(put, put.contains("\"symbol\":\"\"") && put.contains("\"text\":\"\""))
        await { viewModel.state.value.status.text.isEmpty() && !viewModel.state.value.setStatusDialogVisible }
        assertEquals("", viewModel.state.value.status.emoji)
    }

    @Test
    fun aStatusTheServerRefusesFails() {
        viewModel()
        presenceAnswer = 500
        val result = runBlocking { UpdateAccountPresenceUseCase(repository).invokeWithDefaults(UserStatus("\uD83C\uDF34", "Away")) }
        assertTrue(result.toString(), result is Failure)
    }

    @Test
    fun doNotDisturbUnderAMinuteTurnsItOff() {
        viewModel()
        runBlocking { UpdateDoNotDisturbUseCase(repository).invokeWithDefaults(DoNotDisturbParams(30.seconds)) }
        assertEquals("DELETE ", nextPut())
        runBlocking { UpdateDoNotDisturbUseCase(repository).invokeWithDefaults(DoNotDisturbParams(90.seconds)) }
        assertEquals("""POST {"duration":1}""", nextPut())
    }
}
