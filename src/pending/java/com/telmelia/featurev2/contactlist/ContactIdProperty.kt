/*
 * Refers to ContactListItem's id, so it can serve as an item-to-id function.
 */
package com.telmelia.featurev2.contactlist

import unnamed.ContactListItem

internal val ContactIdProperty = ContactListItem::id
