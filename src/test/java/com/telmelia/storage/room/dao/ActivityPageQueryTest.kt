package com.telmelia.storage.room.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityEntity

/**
 * The activity page query on a real in-memory OpenPhoneDatabase returns the conversation's
 * activities newest first (the local creation time wins for the order), leaves out drafts and a
 * call whose sid a voicemail shares, and honours limit and offset.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityPageQueryTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun activity(id: String, type: String, createdAt: String, sid: String? = null, conversationId: String = "c1") =
        ActivityEntity(id, conversationId, type, null, "+15550001", "+15550002", "incoming", null, createdAt, null, null,
            null, null, null, null, null, null, null, null, null, null, null, sid, emptyList())

    @Test
    fun pageIsFilteredOrderedAndBounded() = runBlocking {
        val dao = database.activityDao()
        dao.upsertAll(listOf(
            activity("m1", "message", "2024-01-01"),
            activity("m2", "message", "2024-01-02"),
            activity("call", "call", "2024-01-03", sid = "CA1"),
            activity("vm", "voicemail", "2024-01-04", sid = "CA1"),
            activity("draft", "Draft", "2024-01-05"),
            activity("elsewhere", "message", "2024-01-06", conversationId = "c2"),
        ))
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO activity_local_metadata (id, createdAt) VALUES (?, ?)", arrayOf<Any>("m1", "2024-01-09"))

        assertEquals(listOf("m1", "vm", "m2"), dao.observeActivities("c1", 50, 0).first().map { it.id })
        assertEquals(listOf("vm"), dao.observeActivities("c1", 1, 1).first().map { it.id })
        // The returned createdAt is still the activity's own.
        assertEquals("2024-01-01", dao.observeActivities("c1", 1, 0).first().single().createdAt)
    }
}
