/*
 * Inserts four participant statuses for conversation c1, three with an old effective time and one
 * with the current time. It then starts the application's status process and reads the statuses
 * back ordered by userId. The foreground test marks the app started before the process begins and
 * polls until the old statuses have changed. The background test stops the observer first, waits a
 * fixed time and expects every row unchanged.
 */
package com.telmelia.domain.implementation.inbox

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.waitFor
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConversationParticipantStatusEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.startProcess

/**
 * The start-up's stale participant status process from the graph: while the app is in the
 * foreground, statuses older than a minute move one step on; a fresh one stays, and in the
 * background nothing moves.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateStaleConversationParticipantStatusesProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Kept so close can cancel the process each test starts.
     */
    private var process: Job? = null

    @Before
    fun storeStatuses() {
        putTestDatabase(database)
        fun status(userId: String, status: String, effectiveAt: String) =
            ConversationParticipantStatusEntity("c1", userId, null, null, "member", userId, null, null, effectiveAt, status)
        // u1 active, u2 away and u3 exited are old; u4 is stamped with the current time, so it is
        // the fresh status that must stay.
        runBlocking {
            database.conversationDao().insertConversationParticipantStatuses(listOf(
                status("u1", "active", "2026-01-01T10:00:00Z"),
                status("u2", "away", "2026-01-01T10:00:00Z"),
                status("u3", "exited", "2026-01-01T10:00:00Z"),
                status("u4", "active", Clock.System.now().toString()),
            ))
        }
    }

    @After
    fun close() {
        // Cancels this test's process first, so it is stopped before the database is closed.
        process?.cancel()
        // The start-up's own process of this Application skips its later ticks.
        application.backgroundForegroundObserver.onStop(ProcessLifecycleOwner.get())
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Rows come ordered by userId, u1 to u4, so list positions match users.
     */
    private fun statuses() = database.query("SELECT status FROM conversation_participant_status ORDER BY userId", null)
        .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    @Test
    fun inTheForegroundStaleStatusesMoveOneStepOn() {
        application.backgroundForegroundObserver.onStart(ProcessLifecycleOwner.get())
        process = startProcess(application.updateStaleConversationParticipantStatusesProcess)

        // One step on: u1 active becomes away, u2 away becomes inactive, u3 exited becomes active,
        // and u4, being fresh, stays active.
        waitFor({ "statuses ${statuses()}" }) { statuses() == listOf("away", "inactive", "active", "active") }
    }

    @Test
    fun inTheBackgroundNothingMoves() {
        application.backgroundForegroundObserver.onStop(ProcessLifecycleOwner.get())
        process = startProcess(application.updateStaleConversationParticipantStatusesProcess)
        // A fixed wait gives the process time to run a tick, so an unchanged list means it did not
        // move anything.
        Thread.sleep(300)

        assertEquals(listOf("active", "away", "exited", "active"), statuses())
    }
}
