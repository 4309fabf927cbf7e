package com.telmelia.data.implementation.socket

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.CallCacheModel
import unnamed.CallParticipantEntity
import unnamed.CallRoomEntity
import unnamed.CallRoomWithCacheData
import unnamed.CallRoomWithParticipants
import unnamed.ContactSuggestionCreatedEvent
import unnamed.InMemoryCache
import unnamed.LocalSocketServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * The socket listeners of the account, API, billing, contact, contact-suggestion and voice services, as the
 * start-up registers them: one batch from the notification websocket (a local server) carries an
 * event of each kind, and each changes what the store holds.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocketEventKindsTest {
    private val server = LocalSocketServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The test swaps this key in before saving tokens, and close restores it.
     */
    private val sessionKey = SessionTokenKey()
    private val context = ServiceContext(ServiceContext.Operation.Flow, "test")

    @After
    fun close() {
        graph.socketClient().pause()
        // Clearing the session keeps this test's open session from being seen as connected by a
        // later test.
        graph.socketClient().state.update { it.copy(session = null) }
        sessionKey.restore()
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("test")) }
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun anEventOfEachKindChangesTheStore() = runBlocking {
        // PN9 is stored here so that the delete event below has a row to remove.
        putUserPhoneNumbers(db, "US1", "PN1", "PN9")
        // p1 starts unmuted (false), so the mute event's effect shows as the column turning to 1.
        graph.callLocalDataSource().setCallWithCacheData(context, CallRoomWithCacheData(
            CallRoomWithParticipants(CallRoomEntity("room1", "US1", "2026-12-01T10:00:00Z"), listOf(
                CallParticipantEntity("p1", "room1", "client:p1", "US1", "connected", false, null, false, null, null, null, null, null, null, null))),
            CallCacheModel("CA1", false, false, null, "", false, false, false, null, null, "p1", "+15550001"),
        ))
        sessionKey.swap()
        // The saved tokens belong to US1, the same user as the stored phone numbers and the call.
        graph.authenticationLocalDataSource().saveTokens(RequestContext("test"), AuthSessionEntity("US1", "access-1", "id-1", "refresh-1"))
        // Each string is one event. The contact-suggestion event's type is taken from the event
        // object's name rather than a literal.
        val events = listOf(
            """{"type":"phone-number-delete","phoneNumberId":"PN9"}""",
            """{"type":"reg-update","registration":{"id":"RP1","firstSubmittedAt":null,"status":"approved","type":"standard","assignedPnId":null}}""",
            """{"type":"subscription-update","subscription":{"id":"SB1","type":"premium","orgId":"OR1"}}""",
            """{"type":"template-update","template":{"id":"TP1","clientId":null,"createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-01T10:00:00Z",
               "key":"birthday","name":"Birthday","options":null,"order":1,"orgId":"OR1","type":"date"}}""",
            """{"type":"${ContactSuggestionCreatedEvent.INSTANCE.name}","contactSuggestion":{"id":"CS1","status":"pending","phoneNumber":"+15550003",
               "suggestedFields":{"firstName":"Ada","lastName":"Lovelace","company":"Acme"}}}""",
            """{"type":"room-participant-muted","participant":{"id":"p1","roomId":"room1","isMuted":true}}""",
        )
        // All events go out together inside one NotificationBatch message.
        server.message = """{"_class":"NotificationBatch","notifications":[${events.joinToString(",")}]}"""

        // The store is polled only after the restart, which is what makes the client connect to
        // the local server and receive the batch.
        graph.socketClient().restart()

        // The delete is checked by waiting for a count of zero, because the row exists until the
        // batch is handled.
        assertEquals("0", waitFor("SELECT count(*) FROM PhoneNumber WHERE id = 'PN9'") { it == "0" })
        assertEquals("approved", waitFor("SELECT status FROM registration_profile WHERE id = 'RP1'") { it != null })
        assertEquals("premium", waitFor("SELECT type FROM subscription WHERE id = 'SB1'") { it != null })
        assertEquals("Birthday", waitFor("SELECT name FROM Template WHERE id = 'TP1'") { it != null })
        assertEquals("Ada", waitFor("SELECT firstName FROM contact_suggestion WHERE id = 'CS1'") { it != null })
        // The boolean is stored as 1 and read back as the string "1".
        assertEquals("1", waitFor("SELECT isMuted FROM CallParticipant WHERE id = 'p1'") { it == "1" })
    }

    /** The first column of [sql]'s first row (null without a row), once [done] holds for it. */
    private suspend fun waitFor(sql: String, done: (String?) -> Boolean): String? = withTimeout(60_000) {
        // Re-runs the query every 50 ms until done accepts the value; after 60 seconds withTimeout
        // throws TimeoutCancellationException.
        while (true) {
            // Queries through the open helper, so any table can be checked without a DAO.
            val value = db.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
            if (done(value)) return@withTimeout value
            delay(50)
        }
        // Never reached, because the loop only exits by returning; it gives the block a result
        // type.
        @Suppress("UNREACHABLE_CODE") null
    }
}
