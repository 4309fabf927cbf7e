/*
 * Checks that ContactMetadata writes sync metadata that its own readers get back, and that the
 * graph's all-devices contact query finds the contacts that carry it. The test inserts three
 * contacts into an in-memory Room database: one with metadata built by ContactMetadata.create, one
 * whose meta holds only a top-level deviceId, and one with no meta. It then reads the device id,
 * device contact id, avatar hash and contact key back from the written metadata, and checks that
 * malformed or differently shaped meta gives null instead of an error. Only the contact with the
 * built metadata may come back from observeAllDeviceContactUseCase.
 */
package com.telmelia.feature.sync

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactMetadata
import unnamed.DeviceContact
import unnamed.DevicePhoneNumber
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.StringHasher
import unnamed.create

/**
 * The device-sync metadata a contact gets is read back by the metadata readers and matched by the
 * graph's all-devices contact query (as the device contacts sync runs it); a contact with a
 * plain device id or no metadata is left out, and the same phonebook entry gives the same
 * contact key whatever its number order.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceContactMetadataTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun syncedContactsAreReadBackAndFound() = runBlocking {
        // Each test registers its own in-memory database before it reads the data source from the
        // graph.
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        val local = graph.contactLocalDataSource() as ContactLocalDataSourceImpl
        // Device contact 7 with two phone numbers; the numbers are later reversed to check that
        // the contact key ignores their order.
        val device = DeviceContact(7, "Ada Lovelace", "content://photo/7", listOf(
            DevicePhoneNumber(1, 7, "+1 555 0100"), DevicePhoneNumber(2, 7, "+1 555 0199"),
        ))
        // The base contact already has meta of a different shape, which create receives along with
        // the device contact and device id.
        val base = Contact.create("c-1", "u-1").copy(meta = """{"ios":{"deviceId":"phone-2"}}""")
        val meta = ContactMetadata.create("device-1", device, base)
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        local.insertContact(context, base.copy(meta = meta))
        // A top-level deviceId alone is not the shape the query matches, so c-2 must not come
        // back.
        local.insertContact(context, Contact.create("c-2", "u-1").copy(meta = """{"deviceId":"device-1"}"""))
        local.insertContact(context, Contact.create("c-3", "u-1"))

        assertEquals("device-1", ContactMetadata.deviceId(meta))
        assertEquals(7L, ContactMetadata.deviceContactId(meta))
        // The avatar is stored as the hash of the photo URI, not as the URI itself.
        assertEquals(StringHasher.hash("content://photo/7"), ContactMetadata.avatarHash(meta))
        assertEquals(
            ContactMetadata.contactKeyOf(device.copy(phoneNumbers = device.phoneNumbers.reversed())),
            ContactMetadata.contactKey(meta),
        )
        // Meta written in this plain shape gives null from the reader.
        assertNull(ContactMetadata.deviceId("""{"deviceId":"device-1"}"""))
        // Text that is not JSON gives null instead of throwing.
        assertNull(ContactMetadata.deviceContactId("not json"))
        // Of the three inserted contacts, only c-1 carries the metadata the query matches.
        assertEquals(
            listOf("c-1"),
            graph.observeAllDeviceContactUseCase()(serviceContext = context).first().map { it.id },
        )
    }
}
