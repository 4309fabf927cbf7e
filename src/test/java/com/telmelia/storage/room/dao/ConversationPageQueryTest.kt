/*
 * Checks the conversation page query on an in-memory Room database, writing pin and tag-filter
 * rows with raw SQL. Seven conversations cover another number, a deleted one and one snoozed far
 * ahead. A pin on c1 must lift it above newer conversations, and limit and offset apply to the
 * already ordered list. A tag filter for pn1 then narrows the page to conversations linked,
 * through phone number, contact and contact item rows, to that tag.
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
import unnamed.ConversationEntity

/**
 * The conversation page query on a real in-memory OpenPhoneDatabase returns only the phone
 * number's live, unsnoozed conversations, pinned ones first, then newest activity first, and
 * honours limit and offset.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationPageQueryTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build()

    @After
    fun close() = database.close()

    /**
     * lastActivityAt drives the order. deletedAt and snoozedUntil default to null, so only the
     * rows that set them get filtered out.
     */
    private fun conversation(id: String, phoneNumberId: String, lastActivityAt: String, deletedAt: String? = null, snoozedUntil: String? = null) =
        ConversationEntity(id, null, lastActivityAt, deletedAt, "2024-01-01", "2024-01-01", snoozedUntil, null, emptyMap(), 0,
            "u1", phoneNumberId, null, null, null, null, false, false)

    @Test
    fun pageIsFilteredOrderedAndBounded() = runBlocking {
        val dao = database.conversationDao()
        dao.insertConversations(listOf(
            conversation("c1", "pn1", "2024-01-01"),
            conversation("c2", "pn1", "2024-01-02"),
            conversation("c3", "pn1", "2024-01-03"),
            conversation("c4", "pn1", "2024-01-04"),
            conversation("other", "pn2", "2024-01-05"),
            conversation("deleted", "pn1", "2024-01-06", deletedAt = "2024-01-07"),
            conversation("snoozed", "pn1", "2024-01-08", snoozedUntil = "2099-01-01"),
        ))
        // Position 0 pins c1 for pn1, and the pin outranks c1 having the oldest lastActivityAt of
        // the four.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO account_settings_pinned_conversation (phoneNumberId, conversationId, position) VALUES (?, ?, ?)",
            arrayOf<Any>("pn1", "c1", 0),
        )

        // c1 comes first for its pin, then c4, c3 and c2 by lastActivityAt descending. The other,
        // deleted and snoozed rows are left out.
        assertEquals(listOf("c1", "c4", "c3", "c2"), dao.observeConversations("pn1", 50, 0).first().map { it.id })
        // Limit 2 and offset 1 over [c1, c4, c3, c2] skip the pinned c1 and return c4 and c3, so
        // the pin takes part in the ordering before paging.
        assertEquals(listOf("c4", "c3"), dao.observeConversations("pn1", 2, 1).first().map { it.id })
        assertEquals(listOf("other"), dao.observeConversations("pn2", 50, 0).first().map { it.id })

        // A selected tag keeps only conversations whose contact has an item of that template
        // holding the tag.
        val sql = database.openHelper.writableDatabase
        // These rows form a chain: contact k1 owns +15550001, conversation c2 is linked to that
        // number, and k1's Tags item of template t1 holds VIP. The filter row then asks pn1's page
        // for template t1 with tag VIP.
        sql.execSQL("INSERT INTO contact (id) VALUES ('k1')")
        sql.execSQL("INSERT INTO contact_phone_number (contactId, phoneNumber) VALUES ('k1', '+15550001')")
        sql.execSQL("INSERT INTO conversation_phone_number (conversationId, phoneNumber) VALUES ('c2', '+15550001')")
        sql.execSQL("INSERT INTO contact_item (id, contactId, name, templateKey, type, value) VALUES ('i1', 'k1', 'Tags', 't1', 'multi-select', '[\"VIP\"]')")
        sql.execSQL("INSERT INTO conversation_filters_tag (phoneNumberId, templateKey, templateName, tag) VALUES ('pn1', 't1', 'Tags', 'VIP')")
        // Only c2 reaches a contact whose item holds the tag, so the filter drops the pinned c1 as
        // well.
        assertEquals(listOf("c2"), dao.observeConversations("pn1", 50, 0).first().map { it.id })
    }
}
