package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.network.api.model.response.contact.ContactItemResponse
import com.telmelia.network.api.model.response.contact.ContactResponse
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.toDomain

/**
 * A fetched contact stored through the local data source is found by a formatted number of its
 * phone-number item, and the stale-contact cutoff removes only contacts synced before it.
 */
@RunWith(RobolectricTestRunner::class)
class ContactLocalDataSourceContactsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Each response carries one item of type "phone-number" that holds the given raw number, with
     * item id "$id-i".
     */
    private fun response(id: String, number: String) = ContactResponse(
        id, "u1", "Ann", "Lee", null, null, null, null, null, null, null, null, "org1",
        listOf(ContactItemResponse("$id-i", null, null, null, "Mobile", null, "phone-number", number)),
        emptyList(), null, null,
    )

    @Test
    fun storedContactIsFoundByFormattedNumberUntilItIsStale() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(db)
        val dataSource = ContactLocalDataSourceImpl(provider)

        dataSource.insertOrReplaceContact(sc, response("c1", "+15551234567").toDomain(100L))
        dataSource.insertOrReplaceContact(sc, response("c2", "+15559990000").toDomain(200L))

        // The query uses the formatted form (555) 123-4567, while the stored number is
        // +15551234567. Only c1 matches; c2's +15559990000 does not.
        assertEquals(listOf("c1"), dataSource.observeContactsWithPhoneNumber(sc, "(555) 123-4567").first().map { it.id })
        // Read straight from the DAO: the number is stored in its raw E.164 form, not the
        // formatted one.
        assertEquals(listOf("+15551234567"), db.contactDao().getPhoneNumbers("c1"))

        // With a cutoff of 150, c1 (100) is older and is removed, while c2 (200) stays.
        dataSource.deleteStaleContactsForUser(sc, 150L)
        assertEquals(emptyList<String>(), dataSource.observeContactsWithPhoneNumber(sc, "(555) 123-4567").first().map { it.id })
        // c2 survived the cutoff and is still found by id.
        assertEquals("c2", dataSource.observeContactById(sc, "c2").first()?.id)
    }
}
