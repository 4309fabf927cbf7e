/*
 * Adds a suspending write to ContactLocalDataSourceImpl that waits for the database, maps
 * contacts, phone numbers and formatted contacts, and passes all three lists together to one
 * loader call.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.CallSourceItem
import unnamed.ContactApiEntity
import unnamed.ContactLocalMapper
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.toFormattedContact

// Converts the API models to Room entities and hands them to the contact DAO in one call.
suspend fun ContactLocalDataSourceImpl.upsertContactsDbQuery(
  contacts: List<ContactApiEntity>,
  contactPhoneNumbers: List<ContactPhoneNumberApiEntity>,
  formattedContacts: List<CallSourceItem>,
) {
  // first() suspends until observeState emits, uses only that value and ignores later emissions.
  database.observeState().first().contactDataLoader().upsertContactsDbQuery(
    contacts.map { ContactLocalMapper.toHourMinuteSlot(apiEntity = it) },
    contactPhoneNumbers = contactPhoneNumbers.map {
      // Each phone row is built from just contactId and phoneNumber.
      ContactPhoneNumberEntity(
        contactId = it.contactId, phoneNumber = it.phoneNumber,
      )
    }, contactSuggestions = formattedContacts.map { it.toFormattedContact() })
}
