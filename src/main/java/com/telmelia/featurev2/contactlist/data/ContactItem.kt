package com.telmelia.featurev2.contactlist.data

import unnamed.ContactSharedWith

/**
 * A contact as the contact list shows it (ContactPagingSource builds one from each node of a
 * ContactsV2 page): its id, picture and source icon, initials, name and company, whether it can be
 * edited, whether it has phone numbers and emails, and who it is shared with.
 * (`unnamed.ContactItem` is the number lookup's marker of a stored contact.)
 */
data class ContactItem(
    val id: String,
    val pictureUrl: String?,
    val sourceIcon: String?,
    val initials: String,
    val name: String,
    val company: String?,
    val editable: Boolean,
    val hasPhoneNumbers: Boolean,
    val hasEmails: Boolean,
    val sharedWithObject: ContactSharedWith,
)
