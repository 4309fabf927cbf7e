/*
 * Applies transform to a cached contact and writes the result back through sync.
 */
package com.telmelia.featurev2.contactdetails.data

import unnamed.Contact
import unnamed.ContactQuery
import unnamed.ContactWrapper
import unnamed.ContactsRepository

internal suspend fun ContactsRepository.updateCachedContact(id: String, transform: Contact.() -> Contact) {
	val query = ContactQuery(id = id)
	// A failed read or a cache miss returns silently, so nothing is synced.
	val cached = runCatching { store.read(query).data }.getOrNull() ?: return
	val contact = cached.contact ?: return
	sync(query, ContactWrapper(contact = contact.transform()))
}
