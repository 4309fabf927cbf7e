package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.data.MediaItem
import com.telmelia.models.enrichment.Enrichment
import com.telmelia.models.enrichment.TaggableIds
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityEntity
import unnamed.ConversationEntity

/**
 * An activity is stored with its enrichment and media as JSON and read back equal; storing it
 * again under its id updates it (an upsert keeps its call status, a replace drops it), its position counts its conversation's activities created at or
 * after it, and deleting it by id leaves none. The unresponded-call count of a number counts its
 * incoming calls that nobody answered, handled or replied to, outside snoozed conversations and
 * conversations holding a voicemail (the voicemail counts instead).
 */
@RunWith(RobolectricTestRunner::class)
class ActivityDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun message(id: String, body: String) = ActivityEntity(
        id = id, conversationId = "c1", type = "message", status = "delivered", to = "+15550001",
        from = "+15550002", direction = "incoming", createdBy = "u1", createdAt = "2024-01-01T00:00:00Z",
        updatedAt = null, meta = null, body = body, sentAt = null,
        enrichment = Enrichment(TaggableIds(listOf("g1"), emptyList(), listOf("u2")), null),
        completedAt = null, transcript = null, initiatedAt = null, answeredAt = null, answeredBy = null,
        duration = 12, summarizationStatus = null, recordingStatus = null, sid = "SM1",
        media = listOf(MediaItem("https://example.com/a.png", type = "image/png")),
    )

    @Test
    fun anUpsertKeepsTheCallStatusAndAReplaceDropsIt() = runBlocking {
        val dao = database.activityDao()
        val callStatus = ActivityCallStatusEntity("a1", "completed", "keypad", "local", "u1", null, null, null,
            null, null, null, null, null, neverRang = false, ringAbandoned = null)
        dao.upsert(message("a1", "call"))
        dao.upsertActivityCallStatus(callStatus)

        dao.upsert(message("a1", "call, updated"))
        assertEquals(callStatus, dao.observeActivityCallStatus("a1").first())
        assertEquals("call, updated", dao.observeActivityById("a1").first()?.body)

        // Replacing deletes the old row, and its call status with it (ON DELETE CASCADE).
        dao.insert(message("a1", "call, replaced"))
        assertNull(dao.observeActivityCallStatus("a1").first())
    }

    @Test
    fun activitiesAreStoredReplacedAndDeleted() = runBlocking {
        val dao = database.activityDao()
        dao.upsertAll(listOf(message("a1", "hello"), message("a2", "other")))
        dao.upsert(message("a1", "hello again"))

        assertEquals(message("a1", "hello again"), dao.observeActivityById("a1").first())
        // Both activities were created at the same time, so each counts the other.
        assertEquals(2, dao.getActivityPosition("a1"))
        assertEquals(1, dao.deleteById("a2"))
        assertNull(dao.observeActivityById("a2").first())
        assertEquals(1, dao.getActivityPosition("a1"))
        assertEquals(0, dao.getActivityPosition("unknown"))
    }

    @Test
    fun theUnrespondedCallCountLeavesOutAnsweredHandledRepliedSnoozedAndVoicemailedCalls() = runBlocking {
        val dao = database.activityDao()
        fun call(id: String, conversationId: String, type: String = "call", to: String = "+15550001") =
            message(id, "").copy(conversationId = conversationId, type = type, to = to, createdAt = "2024-01-01T10:00:00Z")
        database.conversationDao().insertConversations(listOf(
            ConversationEntity("snoozed", null, null, null, "2024-01-01", "2024-01-01", "2099-01-01", null, emptyMap(), 0,
                "u1", "pn1", null, null, null, null, false, false),
        ))
        dao.upsertAll(listOf(
            call("open", "c1"),
            call("answered", "c2").copy(answeredBy = "u1"),
            call("handled", "c3").copy(meta = "{\"handledBy\":\"u1\"}"),
            call("replied", "c4"),
            message("reply", "").copy(id = "reply", conversationId = "c4", direction = "outgoing", createdAt = "2024-01-01T11:00:00Z"),
            call("snoozedCall", "snoozed"),
            call("missed", "c5"),
            call("voicemail", "c5", type = "voicemail"),
            call("otherNumber", "c6", to = "+15559999"),
        ))

        assertEquals(2, dao.observeUnrespondedCallCount("+15550001").first())
        dao.upsert(message("later", "").copy(conversationId = "c1", direction = "outgoing", createdAt = "2024-01-02T00:00:00Z"))
        assertEquals(1, dao.observeUnrespondedCallCount("+15550001").first())
    }
}
