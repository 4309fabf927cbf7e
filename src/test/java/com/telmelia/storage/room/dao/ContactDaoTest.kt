/*
 * Checks the contact DAO on an in-memory Room database. insert takes the contacts and their
 * phone-number rows together. Reads go through the lookup by id, the number list, the lookup by
 * number and the oldest-lastSynced query. Whole contacts are compared, so the shared-with id list
 * must be stored and read back intact. Deleting by id is expected to take the contact's numbers
 * with it, and deleteAll to leave no lastSynced to report.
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
import unnamed.ContactEntity
import unnamed.ContactPhoneNumberEntity

/**
 * A contact stored on a real in-memory OpenPhoneDatabase is read back with its phone numbers and
 * shared-with ids, found by number only while not deleted, and removed with its numbers.
 */
@RunWith(RobolectricTestRunner::class)
class ContactDaoTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    private fun contact(id: String, firstName: String, deletedAt: String? = null, lastSynced: Long? = null) =
        ContactEntity(id, "u1", firstName, "Lee", null, "Acme", null, null, "openphone", null, null, null,
            null, deletedAt, "org1", null, listOf("u2", "u3"), lastSynced, false, true)

    @Test
    fun contactIsStoredAndReadBackWithItsNumbers() = runBlocking {
        val dao = database.contactDao()
        // c2 shares +15551111 with c1 but is soft-deleted, so the lookup by number must skip it.
        dao.insert(
            listOf(contact("c1", "Ann", lastSynced = 200), contact("c2", "Bob", deletedAt = "2024-01-01", lastSynced = 100)),
            listOf(ContactPhoneNumberEntity("c1", "+15551111"), ContactPhoneNumberEntity("c1", "+15552222"),
                ContactPhoneNumberEntity("c2", "+15551111")),
        )

        assertEquals(contact("c1", "Ann", lastSynced = 200), dao.observeById("c1").first())
        assertEquals(listOf("+15551111", "+15552222"), dao.getPhoneNumbers("c1").sorted())
        assertEquals(listOf("c1"), dao.observeByPhoneNumber("+15551111").first().map { it.id })
        // The oldest lastSynced is c2's 100 even though c2 is deleted, so this query is expected
        // to include deleted contacts.
        assertEquals(100L, dao.selectTheOldestLastSyncedWithNewParadigmTimestamp())

        dao.delete("c1")
        assertNull(dao.observeById("c1").first())
        assertEquals(emptyList<String>(), dao.getPhoneNumbers("c1"))
        dao.deleteAll()
        // With no contacts left the minimum has no rows to work on, so it comes back null.
        assertNull(dao.selectTheOldestLastSyncedWithNewParadigmTimestamp())
    }
}
