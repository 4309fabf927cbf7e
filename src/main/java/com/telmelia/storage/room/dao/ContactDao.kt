package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactNoteApiEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.ContactSettingsApiEntity
import unnamed.ContactSettingsDefaultSharedWith
import unnamed.ContactSettingsEntity2
import unnamed.ContactSuggestionEntity
import unnamed.TemplateApiEntity

/**
 * The `Contact` table and its `contact_phone_number` rows. Room's implementation is
 * [ContactDao_Impl]. Every observe method emits again whenever one of the tables it reads changes.
 */
interface ContactDao {
    /** The contact with this id, or null. */
    fun observeById(id: String): Flow<ContactEntity?>

    /** The stored items (numbers, emails, custom fields) of the contact [contactId]. */
    fun observeItems(contactId: String): Flow<List<ContactItemEntity>>

    /** The notes not deleted of the contact [contactId], without their media and reactions. */
    fun observeNotes(contactId: String): Flow<List<ContactNoteApiEntity>>

    /** The contacts not deleted that have [phoneNumber] among their numbers. */
    fun observeByPhoneNumber(phoneNumber: String): Flow<List<ContactEntity>>

    /** The numbers stored for the contact [contactId]. */
    suspend fun getPhoneNumbers(contactId: String): List<String>

    /** Stores the contacts and their numbers in one transaction, replacing rows with the same key. */
    suspend fun insert(contacts: List<ContactEntity>, phoneNumbers: List<ContactPhoneNumberEntity>)

    /**
     * Replaces the numbers and items of [contacts]: their stored `contact_phone_number` and
     * `contact_item` rows are removed first, then everything is written in one transaction.
     */
    suspend fun update(
        contacts: List<ContactEntity>,
        phoneNumbers: List<ContactPhoneNumberEntity>,
        items: List<ContactItemEntity>,
    )

    /** Stores the items, replacing rows with the same id. */
    suspend fun insertItems(items: List<ContactItemEntity>)

    /** Stores the notes with their media and reactions, replacing rows with the same id. */
    suspend fun insertNotes(notes: List<ContactNoteApiEntity>)

    /** Stores the suggestions, replacing rows with the same id. */
    suspend fun insertSuggestions(suggestions: List<ContactSuggestionEntity>)

    /** Stores the settings and replaces their default shared-with rows by [defaultSharedWith]. */
    suspend fun insertSettings(settings: ContactSettingsEntity2, defaultSharedWith: List<ContactSettingsDefaultSharedWith>)

    /**
     * Stores the contact item template in the `Template` table, replacing a row with the same id;
     * its options are kept as the JSON list that TemplateOptionListConverter reads.
     */
    suspend fun insertTemplate(template: TemplateApiEntity)

    /** Removes the contact item template with this id. */
    suspend fun deleteTemplate(id: String)

    /** Removes the contact with this id and its numbers. */
    suspend fun delete(id: String)

    /** Removes every contact. */
    suspend fun deleteAll()

    /**
     * The oldest `lastSyncedWithNewSyncParadigm` of the stored contacts, in epoch seconds; null when
     * there is no contact or none has been synced that way.
     */
    suspend fun selectTheOldestLastSyncedWithNewParadigmTimestamp(): Long?

    /** Removes the item [id] of the contact [contactId]. */
    suspend fun deleteItem(contactId: String, id: String)

    /** Removes the contacts with these ids. */
    suspend fun deleteByIds(ids: List<String>)

    /** Removes the contacts last synced with the new sync paradigm before [timestamp] (epoch seconds). */
    suspend fun deleteSyncedBefore(timestamp: Long)

    /** The stored contact item templates. */
    fun observeTemplates(): Flow<List<TemplateApiEntity>>

    /** The suggestion with this status for [phoneNumber], or null. */
    fun observeSuggestion(status: String, phoneNumber: String): Flow<ContactSuggestionEntity?>

    /**
     * The contacts not deleted that have an active phone-number item containing [phoneNumber],
     * with parentheses, hyphens and spaces stripped from it.
     */
    fun observeByPhoneNumberItem(phoneNumber: String): Flow<List<ContactEntity>>

    /** The contacts not deleted whose meta names the device [deviceId]. */
    fun observeDeviceContacts(deviceId: String): Flow<List<ContactEntity>>

    /** The contacts not deleted that were synced from any device's address book. */
    fun observeAllDevicesContacts(): Flow<List<ContactEntity>>

    /** The first stored contact settings row with its default shared-with ids; null while none is stored. */
    fun observeSettings(): Flow<ContactSettingsApiEntity?>
    /**
     * The contacts not deleted whose first name, last name, full name, company or one of whose
     * numbers contains [query] (every such contact for an empty query), by first then last name.
     */
    fun observeByQuery(query: String): Flow<List<ContactEntity>>

    /** The contacts not deleted that have an active item of [type] with [value]. */
    suspend fun findByContactItem(type: String, value: String): List<ContactEntity>
}
