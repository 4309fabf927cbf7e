package com.telmelia.feature.conversation.single.scheduledmessage

import android.content.Intent
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.LoginHostActivity
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageListDialog
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActionGlobalToScheduledMessageList
import unnamed.InMemoryCache
import unnamed.MessageId
import unnamed.ScheduledMessageListViewState
import unnamed.putTestDatabase
import com.telmelia.di.putCommunicationService
import unnamed.putUserPhoneNumbers

/**
 * Job 18, the conversation's scheduled messages (opened with its destination's arguments; the
 * conversation's banner that opens it waits); deleting one asks the server (DELETE scheduledMessage/{id}) and drops the
 * stored row; a send the server refuses is told in the list's snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledMessageListTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
    private val activity = Robolectric.buildActivity(
        LoginHostActivity::class.java,
        Intent(application, LoginHostActivity::class.java).putExtra("conversationId", "CN1"),
    ).setup()
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The stored conversation and its scheduled message; the list opened for it. */
    private fun openList(status: Int): ScheduledMessageListDialog {
        server.createContext("/v1/") { exchange -> requests += "${exchange.requestMethod} ${exchange.requestURI.path}"; exchange.answer(status) }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build())
        graph.putCommunicationService(CommunicationServiceImpl(base, client, helper))
        putUserPhoneNumbers(database, "US1", "PN1")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
            execSQL("INSERT INTO scheduled_message (id, conversationId, createdAt, updatedAt, sendAt, sendAttempts, terminalCondition, " +
                "userId, activityId, phoneNumberId, body) VALUES ('SM1', 'CN1', '2026-12-01T10:00:00Z', '2026-12-01T10:00:00Z', " +
                "'2026-12-20T09:00:00Z', 0, 'none', 'US1', 'AC1', 'PN1', 'See you Monday')")
            execSQL("INSERT INTO scheduled_message_to (phoneNumber, messageId) VALUES ('+15550001111', 'SM1')")
        }
        ScheduledMessageListDialog().apply { arguments = ActionGlobalToScheduledMessageList("CN1").arguments }
            .show(activity.get().supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.get().supportFragmentManager.fragments.filterIsInstance<ScheduledMessageListDialog>().single()
        await { (dialog.viewModel.screenState.value as? ScheduledMessageListViewState.Messages)?.messages?.map { it.body } == listOf("See you Monday") }
        return dialog
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun HttpExchange.answer(status: Int) {
        val bytes = "{}".encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Test
    fun deletingAScheduledMessageAsksTheServerAndEmptiesTheList() {
        val dialog = openList(200)

        dialog.viewModel.deleteMessage(MessageId("SM1"))

        await { dialog.viewModel.screenState.value == ScheduledMessageListViewState.Empty }
        assertEquals(listOf("DELETE /v1/scheduledMessage/SM1"), requests.filter { it.contains("scheduledMessage") })
    }

    @Test
    fun aRefusedSendIsToldAndKeepsTheMessage() {
        val dialog = openList(500)

        // The screen clears the message once its snackbar shows it: every value is watched.
        val told = CopyOnWriteArrayList<String?>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { dialog.viewModel.snackbarMessage.collect { told += it } }

        dialog.viewModel.sendNow(MessageId("SM1"))

        await { application.getString(R.string.error_something_went_wrong) in told }
        watch.cancel()
        assert(requests.any { it.contains("scheduledMessage") }) { requests }
        assertEquals(1, (dialog.viewModel.screenState.value as ScheduledMessageListViewState.Messages).messages.size)
    }
}
