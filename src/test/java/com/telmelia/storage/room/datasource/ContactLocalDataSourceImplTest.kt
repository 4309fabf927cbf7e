/*
 * Runs ContactLocalDataSourceImpl through a full contact lifecycle on an in-memory database
 * registered for DatabaseProvider. Writes go through the data source; reads mix its flows with
 * direct DAO calls and raw SQL, so the stored rows themselves are checked. All steps share one
 * database and run in order: insert, update, template write, delete. close() removes and closes
 * the database cached under "db".
 */
package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ContactTransactionApiEntity
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ServiceContext
import unnamed.TemplateApiEntity
import unnamed.TemplateOption3
import unnamed.TemplateOptionApiEntity
import unnamed.TemplateOptionListConverter

/**
 * A contact written through the local data source is read back by id; updating it replaces its
 * stored numbers, a template's options are stored as the JSON list the converter reads back (null
 * entries dropped), and deleting the contact removes it and its numbers.
 */
@RunWith(RobolectricTestRunner::class)
class ContactLocalDataSourceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Only the first name varies, so contact("Ann") and contact("Anna") are the same row c1 before
     * and after the update.
     */
    private fun contact(firstName: String) = ContactApiEntity(
        "c1", "u1", firstName, "Lee", null, "Acme", null, null, "openphone", null, null, null,
        null, null, "org1", null, listOf("u2"), false, true, 100L,
    )

    /**
     * An email item whose "c1" argument ties it to the contact.
     */
    private val item = CallSourceItem("i1", "u1", "Email", "email", "ann@example.com", null, null, "c1", null)

    @Test
    fun contactIsWrittenReadBackUpdatedAndDeleted() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).allowMainThreadQueries().build()
        putTestDatabase(db)
        val dataSource = ContactLocalDataSourceImpl(provider)

        // The transaction carries contacts, numbers, an empty third list and items.
        dataSource.insertContacts(
            sc,
            ContactTransactionApiEntity(
                listOf(contact("Ann")), listOf(ContactPhoneNumberApiEntity("c1", "+15551111")), emptyList<Any>(), listOf(item),
            ),
        )
        // The contact read back equals the one written, field for field.
        assertEquals(contact("Ann"), dataSource.observeContactById(sc, "c1").first())
        assertEquals(listOf("+15551111"), db.contactDao().getPhoneNumbers("c1"))

        // The new number +15552222 replaces +15551111 rather than being added next to it, as the
        // check below shows.
        dataSource.updateContacts(sc, listOf(contact("Anna")), listOf(ContactPhoneNumberApiEntity("c1", "+15552222")), listOf(item))
        assertEquals("Anna", dataSource.observeContactById(sc, "c1").first()?.firstName)
        assertEquals(listOf("+15552222"), db.contactDao().getPhoneNumbers("c1"))

        // The options list holds one real option and one null entry.
        dataSource.insertTemplates(
            sc,
            TemplateApiEntity("t1", "cl1", "2024", "2024", "stage", "Stage", listOf(TemplateOptionApiEntity("Lead", "#ff0000"), null), 1, "org1", "multi-select"),
        )
        // Raw SQL reads the column text as written to the Template table, rather than a value the
        // data source maps back.
        val options = db.query("SELECT options FROM Template WHERE id = 't1'", null).use { it.moveToFirst(); it.getString(0) }
        // Parsing gives only Lead, so the null entry did not reach the stored list. The option
        // comes back as TemplateOption3.
        assertEquals(listOf(TemplateOption3("Lead", "#ff0000")), TemplateOptionListConverter.parseTemplateOptions(options))

        // Deletes by the entity, here the updated one.
        dataSource.deleteContact(sc, contact("Anna"))
        assertNull(dataSource.observeContactById(sc, "c1").first())
        // The numbers go with the contact and are not left behind.
        assertEquals(emptyList<String>(), db.contactDao().getPhoneNumbers("c1"))
    }
}
