/*
 * Walks one SyncDao through a fixed sequence of writes and deletes on an in-memory
 * OpenPhoneDatabase. After each step it checks the first value of the matching flow. The order
 * matters: the second CN1 insert must replace the first before the prune, and the contacts delete
 * runs after the prune so that the CN1 check between them shows the prune left CN1 alone.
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
import unnamed.StandardSyncEntity
import unnamed.SyncEntity

/**
 * Sync progress stored on a real in-memory OpenPhoneDatabase is read back and replaced per id;
 * the conversation sync of a phone number the user no longer has is dropped, others stay.
 */
@RunWith(RobolectricTestRunner::class)
class SyncDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    @Test
    fun syncProgressIsStoredAndPruned() = runBlocking {
        val dao = database.syncDao()
        // Nothing is stored yet, so the flow starts at null.
        assertNull(dao.observeSyncData("CN1").first())

        dao.insertSyncData(SyncEntity("CN1", "2024-01-01T00:00:00Z", "c1"))
        // Same id CN1 again; the read below returns only this later row, so the insert replaces
        // rather than adds.
        dao.insertSyncData(SyncEntity("CN1", "2024-02-01T00:00:00Z", "c9"))
        // The id carries a phone number id after its prefix and has a null timestamp. Nothing else
        // in this test stores that number.
        dao.insertSyncData(SyncEntity("PHONE_CONVERSATIONS_PN1", null, "a1"))
        assertEquals(SyncEntity("CN1", "2024-02-01T00:00:00Z", "c9"), dao.observeSyncData("CN1").first())

        dao.deleteNotAccessiblePhoneConversations()
        assertNull(dao.observeSyncData("PHONE_CONVERSATIONS_PN1").first())
        assertEquals("c9", dao.observeSyncData("CN1").first()?.lastItemId)

        // This call, not the prune, is what removes CN1.
        dao.deleteContactsSyncData()
        assertNull(dao.observeSyncData("CN1").first())

        // Standard sync rows live apart from SyncEntity and are read back through their own flow.
        dao.upsertStandardSyncData(StandardSyncEntity("alerts", "2024-03-01", "page2"))
        assertEquals(StandardSyncEntity("alerts", "2024-03-01", "page2"), dao.observeStandardSyncData("alerts").first())
    }
}
