/*
 * Turns each contact of a transaction entity into a conversation entity, keeping the list's order.
 */
package com.telmelia.data.implementation.repository

import unnamed.ContactTransactionApiEntity
import unnamed.toConversationEntity

class MapContactsToConversations {
    suspend operator fun invoke(input: ContactTransactionApiEntity) =
        input.contacts.map { contact ->
            contact.toConversationEntity()
        }
}
