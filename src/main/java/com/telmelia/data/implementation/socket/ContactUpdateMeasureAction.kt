/*
 * Applies a contact-update socket event by converting the event's contact once and writing one
 * contact row, its phone numbers and its items through the owner's repository in a single
 * updateContacts call.
 */
package com.telmelia.data.implementation.socket

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ContactPhoneNumberApiEntity
import unnamed.ServiceContext
import unnamed.toContactEntity
import unnamed.toDomain
import unnamed.toSyncedEntity

class ContactUpdateMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(scope: ServiceContext) {
        // Epoch seconds, read once and handed to the domain conversion.
        val now = Clock.System.now().epochSeconds
        // Throws ClassCastException unless the event is a ContactUpdate. The contact row, its
        // phone numbers and its items, as the contact sync converts them.
        val response = (event as SocketEvent.Contact.ContactUpdate).contact
        // Phone numbers and items are keyed by converted.id, so the row and its children share one
        // id; a null item list becomes empty.
        val converted = response.toDomain(now)
        (owner.callRepository as ContactLocalDataSourceImpl).updateContacts(
            scope,
            listOf(converted.toContactEntity()),
            converted.contactPhoneNumbers.map { ContactPhoneNumberApiEntity(converted.id, it.value.value) },
            response.items.orEmpty().map { it.toSyncedEntity(converted.id) },
        )
    }
}
