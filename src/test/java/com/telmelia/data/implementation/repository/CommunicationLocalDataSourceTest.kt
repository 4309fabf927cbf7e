/*
 * Tests the Room-backed CommunicationLocalDataSourceImpl on its own, with no dependency graph or
 * server. The data source is built from the user data store and a DatabaseProvider, and it reads
 * the in-memory database registered through putTestDatabase. Activities are written through the
 * data source's own updateActivity. The conversation test instead writes its first row straight
 * through the DAO, to start from a known unread state. The teardown removes the cache entry and
 * closes the database this instance created.
 */
package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityEntity
import unnamed.ContextHolder
import unnamed.ConversationApiEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers
import unnamed.ServiceContext
import unnamed.userDataStore

/**
 * Reopening a thread through the Room local data source drops only resolvedAt from the stored
 * activity's metadata, and metadata that is not a JSON object is cleared; a conversation the
 * server returns as read replaces the stored unread one; a number's incoming call that nobody
 * answered counts as unresponded.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationLocalDataSourceTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().also { putTestDatabase(it) }

    /**
     * Initializers run in declaration order, so the database above is registered before this data
     * source is built.
     */
    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer()),
    )

    /**
     * Removes the cache entry before closing, so no later lookup finds a closed database.
     */
    @After
    fun close() {
        InMemoryCache.remove("db")
        database.close()
    }

    /**
     * Builds a stored incoming message in conversation c1 to +15550001, with every optional field
     * null. The tests vary only id and meta, plus type, body, conversation and answeredBy through
     * copy.
     */
    private fun activity(id: String, meta: String?) = ActivityEntity(
        id = id, conversationId = "c1", type = "message", status = "delivered", to = "+15550001",
        from = "+15550002", direction = "incoming", createdBy = "u1", createdAt = "2024-01-01T00:00:00Z",
        updatedAt = null, meta = meta, body = "hi", sentAt = null, enrichment = null,
        completedAt = null, transcript = null, initiatedAt = null, answeredAt = null, answeredBy = null,
        duration = null, summarizationStatus = null, recordingStatus = null, sid = null, media = emptyList(),
    )

    @Test
    fun resolvedAtIsDroppedAndOtherKeysStay() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        // Metadata with resolvedAt and one other key, n.
        localDataSource.updateActivity(context, activity("a1", """{"resolvedAt":"2024-01-03T00:00:00Z","n":1}"""))
        // "[1]" is valid JSON but not an object, and the unresolve must clear it rather than edit
        // it.
        localDataSource.updateActivity(context, activity("a2", "[1]"))

        // Each UnresolveThreadUpdate is built for one activity id and then invoked, so it edits
        // only that activity.
        UnresolveThreadUpdate(localDataSource, context, "a1")()
        UnresolveThreadUpdate(localDataSource, context, "a2")()

        // With resolvedAt gone, n stays and the object is written back in compact form.
        assertEquals("""{"n":1}""", localDataSource.observeActivity(context, "a1").first()?.meta)
        assertEquals(null, localDataSource.observeActivity(context, "a2").first()?.meta)
    }

    @Test
    fun theServersReadConversationReplacesTheStoredOne() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        // The two conversation versions differ only in the unread map and unreadCount.
        fun conversation(unread: Map<String, Int>?, count: Int) = ConversationApiEntity(
            id = "c1", lastActivityId = "a1", lastActivityAt = null, deletedAt = null,
            createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-02T00:00:00Z", snoozedUntil = null,
            mutedUntil = null, unreadActivities = unread, unreadCount = count, userId = "u1",
            phoneNumberId = "p1", directNumberId = null, sid = null, phoneNumber = null, name = null,
            isLocalDraft = false, isLikelySpam = false,
        )
        // The start-up deletes conversations of numbers the user has not (DeleteNotAccessiblePhoneConversations).
        putUserPhoneNumbers(database, "u1", "p1")
        val dao = database.conversationDao()
        // Inserted straight through the DAO as the stored unread state.
        dao.insertConversation(conversation(mapOf("a1" to 1, "a0" to 0), 1).asEntity())
        // Stored unread activities read back as flags: a count of 1 becomes true and 0 becomes
        // false.
        assertEquals(mapOf("a1" to true, "a0" to false), dao.observeConversation("c1").first()?.unreadActivities)

        // The server's copy of c1 has no unread map and a count of zero.
        localDataSource.updateConversations(context, arrayOf(conversation(null, 0)))

        val stored = dao.observeConversation("c1").first()
        assertEquals(0, stored?.unreadCount)
        // A null unread map from the server is stored as an empty map. The old entries are not
        // kept.
        assertEquals(emptyMap<String, Boolean>(), stored?.unreadActivities)
        // Once c1 is read, the per-number unread count for p1 drops to zero.
        assertEquals(0, dao.getUnreadConversationsCountForPhoneNumber("p1"))
    }

    @Test
    fun anIncomingCallNobodyAnsweredCountsAsUnresponded() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        // call1 is an incoming call in c1 with nobody in answeredBy.
        localDataSource.updateActivity(context, activity("call1", null).copy(type = "call", body = ""))
        // call2 is in another conversation and was answered by u1, so it must not count.
        localDataSource.updateActivity(context, activity("call2", null).copy(type = "call", body = "", conversationId = "c2", answeredBy = "u1"))

        // Counted by the to number, which both calls share through the helper. Only call1 is
        // unanswered, which gives 1.
        assertEquals(1, localDataSource.observeUnrespondedCallCount("+15550001").first())
    }
}
