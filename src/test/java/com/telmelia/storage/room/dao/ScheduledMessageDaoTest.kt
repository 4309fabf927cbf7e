/*
 * Drives ScheduledMessageDao on an in-memory OpenPhoneDatabase. Messages are inserted together
 * with their media and recipient rows, then read back through a per-conversation flow, replaced
 * for one user and deleted by id. Every message comes from one helper and differs only in id, user
 * and send time, so those three fields alone decide what the observed list holds and in what
 * order.
 */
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
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient

/**
 * Replacing a user's scheduled messages drops the ones not sent again, with their recipients,
 * and leaves other users' messages; a conversation's messages come soonest first.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledMessageDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * Every message lands in conversation c1 with the activity id "act-" plus its own id, so only
     * sendAt separates the messages in the ordering checks below.
     */
    private fun message(id: String, userId: String, sendAt: String) = ScheduledMessageEntity(
        id, "c1", "2024-01-01T00:00:00Z", "2024-01-01T00:00:00Z", sendAt, 0, "none", "Europe/Paris",
        userId, "act-$id", null, "p1", "hello $id", null, null,
    )

    @Test
    fun replacingAUsersMessagesDropsTheOthersWithTheirRows() = runBlocking {
        val dao = database.scheduledMessageDao()
        dao.insertScheduledMessages(
            listOf(message("m1", "u1", "2024-02-03T09:00:00Z"), message("m2", "u1", "2024-02-02T09:00:00Z"), message("m3", "u2", "2024-02-01T09:00:00Z")),
            listOf(ScheduledMessageMediaEntity("md1", "m1", "a.png", "image/png", "https://example.com/a.png")),
            listOf(ScheduledMessageRecipient("+15550001", "m1"), ScheduledMessageRecipient("+15550002", "m2")),
        )
        // The order follows sendAt ascending: m3 on Feb 1, m2 on Feb 2 and m1 on Feb 3. This is
        // the reverse of insertion order, so the order comes from the query and not from the
        // inserts.
        assertEquals(listOf("m3", "m2", "m1"), dao.observeScheduledMessages("c1").first().map { it.id })

        // m2 is sent again with a later time, Feb 4, while m1 is left out. m3 belongs to u2 and is
        // not part of this call at all.
        dao.replaceAll("u1", listOf(message("m2", "u1", "2024-02-04T09:00:00Z")), emptyList<ScheduledMessageMediaEntity>(), emptyList<ScheduledMessageRecipient>())

        // m3 (Feb 1) still comes before m2 (now Feb 4), and m1 is gone.
        assertEquals(listOf("m3", "m2"), dao.observeScheduledMessages("c1").first().map { it.id })
        // m1's recipient row (+15550001) went with it, so its recipient flow is empty.
        assertEquals(emptyList<ScheduledMessageRecipient>(), dao.observeRecipients("m1").first())
        // The return value counts deleted rows, so one matching id gives 1.
        assertEquals(1, dao.deleteScheduledMessageById("m3"))
        assertEquals(listOf("m2"), dao.observeScheduledMessages("c1").first().map { it.id })
    }
}
