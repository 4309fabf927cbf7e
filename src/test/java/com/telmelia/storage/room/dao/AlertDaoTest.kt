/*
 * Checks the alert DAO against a fresh in-memory Room database. Four alerts are inserted, one is
 * soft-deleted through its deletedAt, and then the filtered page, the read by id and the unread
 * list are asserted. The page query is expected to filter by type, skip deleted alerts, sort by
 * createdAt descending, and apply limit and offset only after that ordering.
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
import unnamed.AlertEntity
import unnamed.UserActivityData

/**
 * A page of alerts holds only the asked types, newest first and without deleted ones; reading an
 * alert takes it out of the unread ones; the embedded activity data is read back.
 */
@RunWith(RobolectricTestRunner::class)
class AlertDaoTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty in-memory
     * database, and close() releases it afterwards.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * Only id, type and createdAt vary here. The embedded activity id is derived as act-<id>, so a
     * read by alert id can be traced back to the alert that produced it.
     */
    private fun alert(id: String, type: String, createdAt: String) = AlertEntity(
        id, "u1", type,
        UserActivityData(null, null, "act-$id", null, null, "conv1", null, "hello", null, null, null, null, null, null),
        null, null, null, createdAt, createdAt, null,
    )

    @Test
    fun alertsArePagedByTypeAndMarked() = runBlocking {
        val dao = database.alertDao()
        dao.insert(listOf(
            alert("a1", "mention", "2024-01-01"),
            alert("a2", "missedCall", "2024-01-02"),
            alert("a3", "mention", "2024-01-03"),
            alert("a4", "mention", "2024-01-04"),
        ))
        // a4 is the newest mention, so its absence from the first page shows that deleted alerts
        // are skipped.
        dao.updateDeletedAt(listOf("a4"), "2024-02-01")

        assertEquals(listOf("a3", "a1"), dao.observeFilteredAlerts(listOf("mention"), 10, 0).first().map { it.id })
        // Limit 1 and offset 1 over the live mentions [a3, a1] skip a3 and return a1.
        assertEquals(listOf("a1"), dao.observeFilteredAlerts(listOf("mention"), 1, 1).first().map { it.id })
        assertEquals("act-a2", dao.observeAlerts(listOf("a2")).first().single().data.activityId)

        // a1, a2 and a4 get a readAt, which leaves a3 as the only alert without one, so it alone
        // stays unread.
        dao.updateReadAt(listOf("a1", "a2", "a4"), "2024-02-02")
        assertEquals(listOf("a3"), dao.observeUnreadAlerts().first().map { it.id })
    }
}
