/*
 * Checks the conversation DAO on an in-memory Room database by comparing whole entities, so the
 * unread-activity map and the boolean flags must round-trip unchanged. setIsLocalDraftFalse is
 * expected to flip only isLocalDraft on the existing row. The unread count per phone number is
 * expected to include both conversations of p1, and deleteConversationById to remove only the
 * given row.
 */
package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConversationEntity

/**
 * A conversation keeps its unread-activity map (JSON) and flags; a local draft is turned into a
 * sent conversation in place, the phone number's unread conversations are counted, and deleting
 * it by id leaves none.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * The two conversations differ only in id and isLocalDraft; each has unreadCount 1 and the
     * same phoneNumberId p1.
     */
    private fun conversation(id: String, isLocalDraft: Boolean) = ConversationEntity(
        id = id, lastActivityId = "a1", lastActivityAt = "2024-01-01T00:00:00Z", deletedAt = null,
        createdAt = "2024-01-01T00:00:00Z", updatedAt = "2024-01-02T00:00:00Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = mapOf("a1" to true, "a0" to false), unreadCount = 1,
        userId = "u1", phoneNumberId = "p1", directNumberId = null, sid = null, phoneNumber = "+15550001",
        name = "Ann", isLocalDraft = isLocalDraft, isLikelySpam = false,
    )

    @Test
    fun draftsBecomeConversationsAndAreDeleted() = runBlocking {
        val dao = database.conversationDao()
        dao.insertConversations(listOf(conversation("c1", isLocalDraft = true), conversation("c2", isLocalDraft = false)))
        assertEquals(conversation("c1", isLocalDraft = true), dao.observeConversation("c1").first())

        dao.setIsLocalDraftFalse("c1")
        // Equality with the same conversation built with isLocalDraft false shows that no other
        // column changed.
        assertEquals(conversation("c1", isLocalDraft = false), dao.observeConversation("c1").first())

        // Both rows of p1 have unreadCount 1, so two conversations count as unread. Once c2 is
        // deleted, only c1 remains.
        assertEquals(2, dao.getUnreadConversationsCountForPhoneNumber("p1"))
        dao.deleteConversationById("c2")
        assertNull(dao.observeConversation("c2").first())
        assertEquals(1, dao.getUnreadConversationsCountForPhoneNumber("p1"))
    }
}
