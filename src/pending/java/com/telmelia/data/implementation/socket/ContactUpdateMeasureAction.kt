package com.telmelia.data.implementation.socket

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ContactUpdatedEvent
import unnamed.ServiceContext
import unnamed.toDetailBundle

class ContactUpdateMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(scope: ServiceContext) {
        // Epoch seconds, read once so the whole bundle is converted with one timestamp.
        val now = Clock.System.now().epochSeconds
        // Throws ClassCastException unless the event is a ContactUpdatedEvent.
        val converted = (event as ContactUpdatedEvent).payload.toDetailBundle(now)
        (owner.callRepository as ContactLocalDataSourceImpl).updateContacts(
            scope,
            converted.entries.map { it.value },
            converted.phoneNumbers,
            converted.sources,
        )
    }
}
