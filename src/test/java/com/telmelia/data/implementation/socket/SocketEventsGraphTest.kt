package com.telmelia.data.implementation.socket

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.api.model.socket.body.SocketReactionBody
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * The start-up's socket event observation: an activity the notification service sends over the
 * websocket lands in the store; a reaction waits for its activity to be stored (one for an
 * activity the store lacks is dropped).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocketEventsGraphTest {
    private val server = LocalSocketServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The test swaps this key in before saving tokens, and close restores it.
     */
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        graph.socketClient().pause()
        // The open session would count as connected for the next test's foreground sync.
        graph.socketClient().state.update { it.copy(session = null) }
        sessionKey.restore()
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun anActivityTheServerSendsIsStored() = runBlocking {
        sessionKey.swap()
        graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
        graph.communicationRemoteDataSource() // subscribes to the communication events
        // The server's message is one activity update for AC1 in conversation CN1.
        server.message = """{"type":"activity-update","activity":${activity("AC1")},"conversation":$conversation,"silent":false}"""

        // The restart makes the client connect to the local server and receive the message; the
        // store is checked after it.
        graph.socketClient().restart()

        val stored = withTimeout(60_000) { db.activityDao().observeActivityById("AC1").first { it != null } }
        // The body "hi AC1" comes from activity(), which ties the stored row to this event.
        assertEquals("hi AC1", stored!!.body)
    }

    @Test
    fun aReactionIsStoredOnlyForAStoredActivity() = runBlocking {
        val queue = graph.socketEventQueue() // where the socket listeners put the decoded events
        // Decoding the JSON the server would send gives the typed event, which then goes into the
        // queue without any socket.
        queue.add(Json.decodeFromString<SocketEvent.Communication.ActivityUpdate>(
            """{"type":"activity-update","activity":${activity("AC1")},"conversation":$conversation,"silent":false}"""))
        // The reaction for AC1 is only sent after AC1 is stored.
        withTimeout(60_000) { db.activityDao().observeActivityById("AC1").first { it != null } }

        // AC9 is never stored, so this reaction has no activity to attach to.
        queue.add(reaction("R9", "AC9"))
        // Waits for the log line showing the AC9 reaction was dropped, so the AC9 check below does
        // not race its handling.
        withTimeout(60_000) { while (ShadowLog.getLogsForTag("Telmelia").none { it.msg.startsWith("Received reaction for missing activity") }) delay(50) }
        queue.add(reaction("R1", "AC1"))

        val reactions = withTimeout(60_000) { db.reactionsDao().observeActivityReactions("AC1").first { it.isNotEmpty() } }
        // Only R1 is attached to AC1.
        assertEquals(listOf("R1"), reactions.map { it.id })
        // No reaction was stored for AC9.
        assertEquals(emptyList<Any>(), db.reactionsDao().observeActivityReactions("AC9").first())
    }

    /**
     * Builds a reaction by user US2 on the given activity, with a fixed body and timestamps.
     */
    private fun reaction(id: String, activityId: String) = SocketEvent.Communication.ReactionUpdate(
        "reaction-update", SocketReactionBody(id, "US2", activityId, body = "👍", createdAt = "2026-12-01T10:01:00Z", updatedAt = "2026-12-01T10:01:00Z"))

    /**
     * Builds activity JSON whose body is "hi" followed by the id, so a stored row can be matched
     * to its event.
     */
    private fun activity(id: String) =
        """{"id":"$id","conversationId":"CN1","type":"message","to":"+15550001","from":"+15550002","direction":"incoming",
           "createdBy":null,"createdAt":"2026-12-01T10:00:00Z","updatedAt":null,"meta":null,"body":"hi $id","sentAt":null,
           "enrichment":null,"comments":null,"summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""

    /**
     * Conversation CN1 names AC1 as its last activity.
     */
    private val conversation =
        """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":null,"deletedAt":null,"createdAt":"2026-12-01T10:00:00Z",
           "updatedAt":"2026-12-01T10:00:00Z","snoozedUntil":null,"mutedUntil":null,"unreadActivities":null,"unreadCount":1,
           "phoneNumber":"+15550002","userId":"US1","phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":null}"""
}
