/*
 * Drives the graph's schedule, send-now and participant status use cases against the local server,
 * with an in-memory Room database put in place of the app's one. Each test registers answers on
 * the server, seeds rows or selects a number, calls onInvoke, and then checks three things: the
 * returned result, the text of the matching request the server recorded, and what ended up stored.
 * After a number is selected, the test must wait on the selected number flow before calling the
 * use case, so the call sees the new selection.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.storage.room.dao.observeScheduledMessages
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase as ScheduleMessage
import com.telmelia.domain.api.inbox.usecase.SendScheduledMessageUseCase as SendScheduledMessage
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ActivityId
import unnamed.ConversationStatusParams
import unnamed.ConversationId
import unnamed.CustomCondition
import unnamed.Failure
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import unnamed.MediaItem2
import unnamed.MessageId
import unnamed.PhoneNumberId
import unnamed.ScheduleMessageParams
import unnamed.ScheduledMessage
import unnamed.ScheduledMessageId
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.TypingEvent
import unnamed.UseCaseContext
import unnamed.UserId
import unnamed.ValueBox

/**
 * Scheduling a message (the schedule dialog of a conversation) with the graph's use cases, the
 * communication service on the local server that the hosts point at: a time already past is
 * refused, as is sending with no selected number; otherwise it is posted from the selected number
 * and the server's scheduled message is stored. A stored scheduled message is sent now with its
 * activity. (Also: the user's status in a conversation is posted only for an inbox a group shares.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScheduleMessageUseCaseTest {
    /**
     * A new server is made for each test instance, and close shuts it after each test.
     */
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * The database is built and handed to putTestDatabase at construction, before any use case is
     * taken from the graph.
     */
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "test"))
    /**
     * These getters cast the graph's data source and repository to their implementation classes;
     * the tests select a number and watch the selection through them.
     */
    private val accountLocal get() = graph.accountLocalDataSource() as AccountLocalDataSourceImpl
    private val accounts get() = graph.accountRepository() as AccountRepositoryImpl

    /**
     * Shuts the server, then takes whatever sits under the "db" key of InMemoryCache and closes it
     * when it is an OpenPhoneDatabase.
     */
    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The one request that sends to the scheduled messages. */
    private fun request() = server.requests.single { " /communication.service.example/v2/scheduledMessage" in it && !it.startsWith("GET ") }

    /**
     * Both scheduling tests answer any post to the scheduled message path with MESSAGE wrapped as
     * {"message":…}. Because request() uses single, it fails unless exactly one non-GET request
     * hit that path.
     */
    private fun start() = server.answer("/communication.service.example/v2/scheduledMessage", 200, """{"message":$MESSAGE}""")

    @Test
    fun aPastTimeOrNoSelectedNumberIsRefusedElseTheMessageIsScheduledAndStored() = runBlocking {
        start()
        val schedule = graph.scheduleMessageUseCase()
        // Every call uses conversation CN1, recipient +15550001111 and one image; only sendAt
        // changes between calls.
        fun params(sendAt: Instant) = ScheduleMessageParams(null, "CN1", "+15550001111", "See you",
            listOf(MediaItem2("https://cdn.example/a.png", "image/png", "a.png")), sendAt, CustomCondition("none"))
        val now = Clock.System.now()
        // Cut to whole seconds, so its string form has no fraction of a second and can be matched
        // word for word against the posted sendAt text.
        val tomorrow = Instant.fromEpochSeconds((now + 1.days).epochSeconds)

        // This call runs with no number selected yet. Its result is still SelectedPastTime, so the
        // past-time refusal takes precedence over the missing-number one.
        val past = schedule.onInvoke(context, params(now - 1.minutes))
        // The same call with a future time: now only the missing number can refuse it.
        val noNumber = schedule.onInvoke(context, params(tomorrow))
        // A PhoneNumber row PN1 must exist before it can be selected.
        database.openHelper.writableDatabase.execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        accountLocal.selectPhoneNumber(context.serviceContext, "PN1")
        // Waits until the selection flow emits a non-null number; without this, the next call
        // could still see no selection.
        accounts.observeSelectedNumber(context.serviceContext).first { it != null }
        val scheduled = schedule.onInvoke(context, params(tomorrow))

        assertEquals(ScheduleMessage.Failure.SelectedPastTime, (past as Failure).value)
        assertEquals(ScheduleMessage.Failure.NoSelectedPhoneNumber, (noNumber as Failure).value)
        assertEquals(SuccessResult(Unit), scheduled)
        val request = request()
        // The post carries PN1 as the sender and the attachment as its url only. On failure, the
        // whole request text is the assertion message.
        assertTrue(request, listOf("\"conversationId\":\"CN1\"", "\"phoneNumberId\":\"PN1\"", "\"to\":\"+15550001111\"",
            "\"sendAt\":\"$tomorrow\"", "\"mediaUrl\":[\"https://cdn.example/a.png\"]").all { it in request })
        // The stored row comes from the server's answer: id SM1, and the body "See you" nested
        // under body.message in MESSAGE.
        val stored = database.scheduledMessageDao().observeScheduledMessages("CN1").first().single()
        assertEquals("SM1" to "See you", stored.id to stored.body)
    }

    @Test
    fun aScheduledMessageIsSentNowWithItsActivityOrIsNotFound() = runBlocking {
        start()
        // Seeds SM1 for PN1 through the repository, with activity AC1, recipient +15550001111 and
        // one media url. SM9 is never stored.
        graph.communicationRepository().saveScheduledMessages(context.serviceContext, "PN1", listOf(
            ScheduledMessage(ScheduledMessageId("SM1"), ConversationId("CN1"), "2026-12-15T10:00:00Z", "2026-12-15T10:00:00Z",
                "2026-12-16T09:00:00Z", 0, CustomCondition("none"), null, UserId("US1"), ActivityId("AC1"), null, PhoneNumberId("PN1"),
                "See you", arrayListOf("https://cdn.example/a.png"), arrayListOf("+15550001111"), null, null, null),
        ))
        val sendNow = graph.sendScheduledMessageUseCase()

        // SM9 is looked up first and yields NotFound. Because request() later uses single, this
        // call must post nothing.
        val missing = sendNow.onInvoke(context, ValueBox(MessageId("SM9")))
        // before and after bracket the send, so the posted sendAt must fall between them rather
        // than equal the stored sendAt.
        val before = Clock.System.now()
        val sent = sendNow.onInvoke(context, ValueBox(MessageId("SM1")))
        val after = Clock.System.now()

        assertEquals(SendScheduledMessage.Failure.NotFound, (missing as Failure).value)
        assertEquals(SuccessResult(Unit), sent)
        val request = request()
        // The send-now post names the stored message SM1 and its activity AC1.
        assertTrue(request, listOf("\"id\":\"SM1\"", "\"activityId\":\"AC1\"", "\"phoneNumberId\":\"PN1\"", "\"to\":\"+15550001111\"",
            "\"mediaUrl\":[\"https://cdn.example/a.png\"]").all { it in request })
        // Sent now: at the time of the call.
        val sendAt = Instant.parse(Regex("\"sendAt\":\"([^\"]+)\"").find(request)!!.groupValues[1])
        assertTrue("$sendAt", sendAt in before..after)
    }

    @Test
    fun aParticipantStatusIsPostedOnlyForAnInboxSharedByAGroup() = runBlocking {
        // Only the participant status path is answered, with an empty body.
        server.answer("/communication.service.example/v2/conversation/CN1/participant/status", 200, "")
        val update = graph.updateConversationParticipantStatusUseCase()
        // PN1 has no group and PN2 belongs to GR1; the use case is called once with each number
        // selected.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, NULL), ('PN2', '+15550003333', 0, 'GR1')")

        accountLocal.selectPhoneNumber(context.serviceContext, "PN1")
        // Each selection is awaited by its id, so each call sees the number just selected and not
        // the previous one.
        accounts.observeSelectedNumber(context.serviceContext).first { it?.id == "PN1" }
        val own = update.onInvoke(context, ConversationStatusParams("CN1", TypingEvent.TYPING))
        accountLocal.selectPhoneNumber(context.serviceContext, "PN2")
        accounts.observeSelectedNumber(context.serviceContext).first { it?.id == "PN2" }
        val shared = update.onInvoke(context, ConversationStatusParams("CN1", TypingEvent.TYPING))

        // Both calls succeed, yet only one status request is recorded, so the call made with PN1
        // selected posts nothing.
        assertEquals(SuccessResult(Unit) to SuccessResult(Unit), own to shared)
        val posted = server.requests.filter { "/participant/status" in it }
        assertEquals(1, posted.size)
        // TypingEvent.TYPING is sent as the name "typing", together with an effectiveAt field.
        assertTrue(posted[0], posted[0].contains("\"name\":\"typing\"") && posted[0].contains("\"effectiveAt\":"))
    }

    private companion object {
        /**
         * The server's scheduled message. Sender and text are nested under body.from and
         * body.message, and each media entry is an object with url, type and name.
         */
        const val MESSAGE = """{"id":"SM1","conversationId":"CN1","createdAt":"2026-12-15T10:00:00Z","updatedAt":"2026-12-15T10:00:00Z",
           "sendAt":"2026-12-16T09:00:00Z","sendAttempts":0,"terminalCondition":"none","timeZone":null,
           "userId":"US1","body":{"activityId":"AC1","from":{"directNumberId":null,"phoneNumberId":"PN1"},
           "message":{"body":"See you","mediaUrl":[{"id":"MD1","url":"https://cdn.example/a.png","type":"image/png","name":"a.png"}]},
           "to":[{"phoneNumber":"+15550001111"}]},"cancelReason":null,"cancelledAt":null}"""
    }
}
