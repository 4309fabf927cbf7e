/*
 * Converts three lists of contact-related items into storage entities and writes them through one
 * DAO call, after getting the current database instance from an observed state.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactLocalMapper
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ContactPhoneNumberEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.CallUiComposables

/**
 * Measured database query of [ContactLocalDataSourceImpl.updateContacts]: maps the given
 * models to their entities and writes them through the contact DAO in one transaction.
 */
private suspend fun updateContactsDbQuery(
    _this: ContactLocalDataSourceImpl,
    dbScope: DbScope,
    contactEntities: List<ContactApiEntity>,
    contactPhoneNumberEntities: List<ContactPhoneNumberApiEntity>,
    phoneNumberEntities: List<CallSourceItem>,
) {
    val roomDatabase = _this.roomDatabase
    // The first() call suspends until the state flow emits, then uses that one value, so the write
    // goes to whichever database instance is current at that moment.
    val oPhoneDatabase = roomDatabase.observeState().first()
    val contactDao = oPhoneDatabase.contactDataLoader()
    // Each list is mapped one-to-one, and an empty input list is passed on as an empty list.
    contactDao.updateAllContacts(
        contactEntities = contactEntities.map(ContactLocalMapper::toHourMinuteSlot),
        contactPhoneNumberEntities = contactPhoneNumberEntities.map { ContactPhoneNumberEntity(it.contactId, it.phoneNumber) },
        phoneNumberEntities = phoneNumberEntities.map { CallUiComposables.toFormattedContact(it) },
    )
}
