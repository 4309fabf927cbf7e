/*
 * Turns a GraphQL contact response into ContactResult by mapping the contact to ContactDetails
 * with a localized shared-with label.
 */
package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.error.FeatureError
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import unnamed.ApolloResponseHolder
import unnamed.Contact
import unnamed.ContactDetails
import unnamed.ContactPlurals
import unnamed.ContactResult
import unnamed.ContactSource
import unnamed.ContactStrings
import unnamed.ContactWrapper
import unnamed.Creator
import unnamed.throwNoSuchElement
import unnamed.toDomainError

@Throws(FeatureError::class)
internal suspend fun ApolloResponseHolder<ContactWrapper>.getOrThrow(): ContactResult? {
	// A stored exception is rethrown as a domain FeatureError before any data is read.
	exception?.also { throw FeatureError.toDomainError(it) }
	val contact = requireData().contact
	// A null contact goes to throwNoSuchElement, and null is returned only if that call returns.
	if (contact == null) {
		throwNoSuchElement("Contact not found")
		return null
	}
	return ContactResult(
		contact = contact.toContact(),
		hasPhoneNumbers = contact.phoneNumbers.totalCount > 0,
		hasEmails = contact.emails.totalCount > 0,
	)
}

internal suspend fun sharedWithLabel(everyone: Boolean, count: Int): String =
	if (everyone) getString(ContactStrings.sharedWithEveryone)
	else getPluralString(ContactPlurals.sharedWithCount, count, count)

/**
 * A missing creator becomes a Creator with empty id and names, and a null isEditable maps to
 * false.
 */
internal suspend fun Contact.toContact() = ContactDetails(
	id = id,
	pictureUrl = pictureUrl,
	initials = initials,
	displayName = displayName,
	firstName = firstName,
	lastName = lastName,
	company = company,
	role = role,
	createdBy = createdBy?.let { Creator(it.id, it.pictureUrl, it.firstName, it.lastName) } ?: Creator("", null, "", ""),
	sharedWith = sharedWithV2.run {
		// Users and groups are summed, so 2 users and 1 group give 3, which is used as both plural
		// selector and argument. The everyone flag overrides the count.
		val count = users.size + groups.size
		sharedWithLabel(everyone, count)
	},
	source = source?.let { ContactSource(it, it, sourceUrl, sourceIconUrl) },
	isEditable = isEditable == true,
)
