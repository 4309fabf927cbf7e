/*
 * Drives the phone-numbers process that the application's start-up already runs; the test never
 * builds or starts it itself. The test registers an in-memory database, stores account u1 with two
 * owned numbers, pn9 and pn1, and one conversation on each. It then deletes pn9 and polls, using
 * waitFor to pump the main looper, until the process has dropped pn9's conversation and selected
 * pn1. Each wait has a 60-second limit, so a process that never reacts fails the test with the
 * given message instead of hanging.
 */
package com.telmelia.domain.implementation.account

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.ConversationApiEntity
import unnamed.InMemoryCache
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The phone-numbers process as the start-up starts it: when the user loses one of their numbers, that number's
 * conversations are deleted, theirs stay, and the selection moves to the number they keep.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveUserPhoneNumbersChangeProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The graph is taken from the running application, so its data sources use whichever database
     * putTestDatabase has registered at the time they are called.
     */
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Removes the "db" entry from InMemoryCache and closes it. The nullable cast yields null when
     * nothing is stored, and close then does nothing.
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Every conversation belongs to user u1 and to the given number, and its name equals its id.
     * asEntity turns the API shape into the stored row.
     */
    private fun conversation(id: String, phoneNumberId: String) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "u1", phoneNumberId = phoneNumberId,
        directNumberId = null, sid = null, phoneNumber = "+15550002222", name = id, isLocalDraft = false,
        isLikelySpam = false,
    ).asEntity()

    /**
     * Every number is owned by u1. Its dial string is "+1555000" followed by the id, so "pn9"
     * gives "+1555000pn9".
     */
    private fun number(id: String) = PhoneNumberEntity(
        id = id, sid = null, number = "+1555000$id", name = id, symbol = null, role = "owner",
        dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
        availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
        forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
        awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
    )

    @Test
    fun aNumberTheUserLosesTakesItsConversationsAndTheSelectionMovesToTheirOtherNumber() {
        // allowMainThreadQueries is needed because stored() runs raw queries on the test thread.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(database)
        val local = graph.accountLocalDataSource()
        runBlocking {
            local.insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            for (id in listOf("pn9", "pn1")) {
                // The link id is "u1-<number id>", which makes u1 an owner user of each number.
                local.insertOrUpdatePhoneNumber(sc, number(id), listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
            }
            database.conversationDao().insertConversation(conversation("CN1", "pn1"))
            database.conversationDao().insertConversation(conversation("CN2", "pn9"))
        }
        // True only when exactly one row has this id, so a missing row and a duplicated row both
        // count as not stored.
        fun stored(id: String) = database.query("SELECT id FROM conversation WHERE id = ?", arrayOf(id)).use { it.count } == 1
        // Reads the first emission of the selected number and returns its id, or null when nothing
        // is selected.
        fun selected() = runBlocking { local.observeSelectedPhoneNumber(sc).first()?.id }
        // Until the process has reacted to the inserted numbers, nothing may be selected, so the
        // test waits before it changes anything.
        waitFor({ "no number selected" }) { selected() != null }
        // While both numbers are still the user's, neither conversation may be removed.
        check(stored("CN1") && stored("CN2")) { "a conversation of the user's numbers was dropped" }

        // The user's numbers go from both to pn1 alone, a list the process has not met before.
        runBlocking { local.deletePhoneNumber(sc, "pn9") }

        // The deletion's effects happen asynchronously in the process, so both results are polled
        // rather than checked once.
        waitFor({ "CN2 still stored" }) { !stored("CN2") }
        waitFor({ "pn1 not selected (selected: ${selected()})" }) { selected() == "pn1" }
        // Checked after both waits so that the cleanup of pn9 did not also take pn1's
        // conversation.
        check(stored("CN1")) { "CN1 of the user's pn1 dropped" }
    }
}
