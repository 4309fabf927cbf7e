/*
 * Wraps the item list and edit flag in ContactDetailsState2, passing them in constructor order.
 */
package com.telmelia.feature.contact.single.details

import unnamed.ContactDetailsState2
import unnamed.ContactFieldItem

internal fun buildContactDetailsState(isEditable: Boolean, contactDetailItems: List<ContactFieldItem>): ContactDetailsState2 = ContactDetailsState2(contactDetailItems, isEditable)
