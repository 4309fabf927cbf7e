/*
 * Applies a contact-delete socket event locally: its contact becomes a domain model, then a
 * storage entity, which the owner's repository deletes.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import kotlin.time.Clock
import unnamed.ServiceContext
import unnamed.toContactEntity
import unnamed.toDomain

class ContactDeleteMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Both casts throw ClassCastException unless the event is a ContactDelete and callRepository a
     * ContactLocalDataSourceImpl.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).deleteContact(
            scope,
            (event as SocketEvent.Contact.ContactDelete).contact.toDomain(Clock.System.now().epochSeconds).toContactEntity(),
        )
    }
}
