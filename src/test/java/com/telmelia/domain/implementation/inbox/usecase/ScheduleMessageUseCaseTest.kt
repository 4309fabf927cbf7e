package com.telmelia.domain.implementation.inbox.usecase

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase as ScheduleMessage
import com.telmelia.domain.api.inbox.usecase.SendScheduledMessageUseCase as SendScheduledMessage
import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.AccountServiceImpl
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityId
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.ConversationStatusParams
import unnamed.ConversationId
import unnamed.CustomCondition
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.MediaItem2
import unnamed.MessageId
import unnamed.PhoneNumberId
import unnamed.ScheduleMessageParams
import unnamed.ScheduledMessage
import unnamed.ScheduledMessageId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.TypingEvent
import unnamed.UseCaseContext
import unnamed.UserId
import unnamed.ValueBox
import unnamed.userDataStore

/**
 * Scheduling a message (the schedule dialog of a conversation): a time already past is refused, as
 * is sending with no selected number; otherwise it is posted from the selected number and the
 * server's scheduled message is stored. (Also: the user's status in a conversation is posted only
 * for an inbox a group shares.)
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleMessageUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(app, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val provider = DatabaseProvider(ContextHolder(app), DatabaseClearer(ContextHolder(app)))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "test"))
    private val now = Instant.parse("2026-12-15T10:00:00Z")
    private val clock = object : Clock { override fun now() = now }

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    private var request = ""
    private lateinit var messages: CommunicationRepositoryImpl
    private lateinit var accountLocal: AccountLocalDataSourceImpl
    private lateinit var accounts: AccountRepositoryImpl

    private fun start() {
        server.createContext("/v1/scheduledMessage") { exchange ->
            request = exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"message":$MESSAGE}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build())
        val local = CommunicationLocalDataSourceImpl(app.userDataStore, provider)
        messages = CommunicationRepositoryImpl(CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, helper), base),
            local, local, SyncLocalDataSourceImpl(provider), Clock.System, SupervisorCoroutineScope)
        accountLocal = AccountLocalDataSourceImpl(SupervisorCoroutineScope, provider,
            PreferenceDataStoreFactory.create { File(app.filesDir, "schedule_message_test.preferences_pb") })
        accounts = AccountRepositoryImpl(AccountRemoteDataSourceImpl(AccountServiceImpl(base, client, helper)), accountLocal,
            SyncLocalDataSourceImpl(provider), SupervisorCoroutineScope, Clock.System)
    }

    @Test
    fun aPastTimeOrNoSelectedNumberIsRefusedElseTheMessageIsScheduledAndStored() = runBlocking {
        start()
        val schedule = ScheduleMessageUseCase(accounts, messages, clock)
        fun params(sendAt: Instant) = ScheduleMessageParams(null, "CN1", "+15550001111", "See you",
            listOf(MediaItem2("https://cdn.example/a.png", "image/png", "a.png")), sendAt, CustomCondition("none"))

        val past = schedule.onInvoke(context, params(Instant.parse("2026-12-15T09:59:00Z")))
        val noNumber = schedule.onInvoke(context, params(Instant.parse("2026-12-16T09:00:00Z")))
        database.openHelper.writableDatabase.execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        accountLocal.selectPhoneNumber(context.serviceContext, "PN1")
        accounts.observeSelectedNumber(context.serviceContext).first { it != null }
        val scheduled = schedule.onInvoke(context, params(Instant.parse("2026-12-16T09:00:00Z")))

        assertEquals(ScheduleMessage.Failure.SelectedPastTime, (past as Failure).value)
        assertEquals(ScheduleMessage.Failure.NoSelectedPhoneNumber, (noNumber as Failure).value)
        assertEquals(SuccessResult(Unit), scheduled)
        assertTrue(request, listOf("\"conversationId\":\"CN1\"", "\"phoneNumberId\":\"PN1\"", "\"to\":\"+15550001111\"",
            "\"sendAt\":\"2026-12-16T09:00:00Z\"", "\"mediaUrl\":[\"https://cdn.example/a.png\"]").all { it in request })
        val stored = database.scheduledMessageDao().observeScheduledMessages("CN1").first().single()
        assertEquals("SM1" to "See you", stored.id to stored.body)
    }

    @Test
    fun aScheduledMessageIsSentNowWithItsActivityOrIsNotFound() = runBlocking {
        start()
        messages.saveScheduledMessages(context.serviceContext, "PN1", listOf(
            ScheduledMessage(ScheduledMessageId("SM1"), ConversationId("CN1"), "2026-12-15T10:00:00Z", "2026-12-15T10:00:00Z",
                "2026-12-16T09:00:00Z", 0, CustomCondition("none"), null, UserId("US1"), ActivityId("AC1"), null, PhoneNumberId("PN1"),
                "See you", arrayListOf("https://cdn.example/a.png"), arrayListOf("+15550001111"), null, null, null),
        ))
        val sendNow = SendScheduledMessageUseCaseImpl(messages, clock)

        val missing = sendNow.onInvoke(context, ValueBox(MessageId("SM9")))
        val sent = sendNow.onInvoke(context, ValueBox(MessageId("SM1")))

        assertEquals(SendScheduledMessage.Failure.NotFound, (missing as Failure).value)
        assertEquals(SuccessResult(Unit), sent)
        assertTrue(request, listOf("\"id\":\"SM1\"", "\"activityId\":\"AC1\"", "\"phoneNumberId\":\"PN1\"", "\"to\":\"+15550001111\"",
            "\"sendAt\":\"2026-12-15T10:00:00Z\"", "\"mediaUrl\":[\"https://cdn.example/a.png\"]").all { it in request })
    }

    @Test
    fun aParticipantStatusIsPostedOnlyForAnInboxSharedByAGroup() = runBlocking {
        val posted = mutableListOf<String>()
        server.createContext("/v1/conversation/CN1/participantStatus") { exchange ->
            posted += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
        val update = UpdateConversationParticipantStatusUseCase(accounts, messages)
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, NULL), ('PN2', '+15550003333', 0, 'GR1')")

        accountLocal.selectPhoneNumber(context.serviceContext, "PN1")
        accounts.observeSelectedNumber(context.serviceContext).first { it?.id == "PN1" }
        val own = update.onInvoke(context, ConversationStatusParams("CN1", TypingEvent.TYPING))
        accountLocal.selectPhoneNumber(context.serviceContext, "PN2")
        accounts.observeSelectedNumber(context.serviceContext).first { it?.id == "PN2" }
        val shared = update.onInvoke(context, ConversationStatusParams("CN1", TypingEvent.TYPING))

        assertEquals(SuccessResult(Unit) to SuccessResult(Unit), own to shared)
        assertEquals(1, posted.size)
        assertTrue(posted[0], posted[0].contains("\"name\":\"typing\"") && posted[0].contains("\"effectiveAt\":"))
    }

    private companion object {
        const val MESSAGE = """{"id":"SM1","conversationId":"CN1","createdAt":"2026-12-15T10:00:00Z","updatedAt":"2026-12-15T10:00:00Z",
           "sendAt":"2026-12-16T09:00:00Z","sendAttempts":0,"terminalCondition":"none","timeZone":null,
           "userId":"US1","body":{"activityId":"AC1","from":{"directNumberId":null,"phoneNumberId":"PN1"},
           "message":{"body":"See you","mediaUrl":[{"id":"MD1","url":"https://cdn.example/a.png","type":"image/png","name":"a.png"}]},
           "to":[{"phoneNumber":"+15550001111"}]},"cancelReason":null,"cancelledAt":null}"""
    }
}
