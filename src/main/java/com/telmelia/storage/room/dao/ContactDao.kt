package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ContactEntity
import unnamed.ContactPhoneNumberEntity

/**
 * The `Contact` table and its `contact_phone_number` rows. Room's implementation is
 * [ContactDao_Impl]. Every observe method emits again whenever one of the tables it reads changes.
 */
interface ContactDao {
    /** The contact with this id, or null. */
    fun observeById(id: String): Flow<ContactEntity?>

    /** The contacts not deleted that have [phoneNumber] among their numbers. */
    fun observeByPhoneNumber(phoneNumber: String): Flow<List<ContactEntity>>

    /** The numbers stored for the contact [contactId]. */
    suspend fun getPhoneNumbers(contactId: String): List<String>

    /** Stores the contacts and their numbers in one transaction, replacing rows with the same key. */
    suspend fun insert(contacts: List<ContactEntity>, phoneNumbers: List<ContactPhoneNumberEntity>)

    /** Removes the contact with this id and its numbers. */
    suspend fun delete(id: String)

    /** Removes every contact. */
    suspend fun deleteAll()

    /**
     * The oldest `lastSyncedWithNewSyncParadigm` of the stored contacts, in epoch seconds; null when
     * there is no contact or none has been synced that way.
     */
    suspend fun selectTheOldestLastSyncedWithNewParadigmTimestamp(): Long?
}
