package com.telmelia.feature.contact.single.property.edit

import accounts.asFlow
import contacts.Contact
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun EditPropertyViewModel.loadContact() {
    // Only the first emission is read. If there is none, a new contact is built for the current
    // account.
    val localContact =
        // First try to load existing contact saved locally
        contactUseCase.observe(extras.contactId, null).firstOrNull()

        // Create new contact if one doesn't exist locally
        ?: Contact.create(
            id = extras.contactId,
            accountId = accountProvider.asFlow().first().id,
        )

    _contact = localContact
    // contactDetails is null unless the loaded contact is a Contact.
    contactDetails = _contact as? Contact
    _contact.items.firstOrNull { it.id == extras.contactItem?.id }
}
