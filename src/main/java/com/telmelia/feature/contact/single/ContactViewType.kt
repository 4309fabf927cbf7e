package com.telmelia.feature.contact.single

/**
 * What the contact screen shows: a contact, or a workspace member (AppDeepLinks' `type=Contact` and
 * `type=Member` routes).
 */
enum class ContactViewType { Contact, Member }
