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
 * The phone-numbers process as the start-up starts it: once the user's numbers are stored, the conversations
 * of a number that is not theirs are deleted and, with none selected, their number is selected.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveUserPhoneNumbersChangeProcessTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun conversation(id: String, phoneNumberId: String) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "u1", phoneNumberId = phoneNumberId,
        directNumberId = null, sid = null, phoneNumber = "+15550002222", name = id, isLocalDraft = false,
        isLikelySpam = false,
    ).asEntity()

    @Test
    fun storedNumbersDropOtherNumbersConversationsAndGetSelected() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(database)
        runBlocking {
            database.conversationDao().insertConversation(conversation("CN1", "pn1"))
            database.conversationDao().insertConversation(conversation("CN2", "pn9"))
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001", name = "Main", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
            }
        }
        fun stored(id: String) = database.query("SELECT id FROM conversation WHERE id = ?", arrayOf(id)).use { it.count } == 1

        waitFor({ "CN2 still stored" }) { !stored("CN2") }
        waitFor({ "pn1 not selected" }) { runBlocking { graph.accountLocalDataSource().observeSelectedPhoneNumber(sc).first()?.id } == "pn1" }
        check(stored("CN1"))
    }
}
