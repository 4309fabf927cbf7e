/*
 * Stores the suggestion carried by an updated-suggestion socket event: it is mapped with
 * toContactSuggestionApiEntity and inserted as a one-item list through the processor's
 * callRepository, cast to ContactLocalDataSourceImpl.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

internal suspend fun saveContactSuggestionUpdated(
    processor: SocketEventBatchProcessor,
    socketEvent: SocketEvent.ContactSuggestion,
    event: ServiceContext
) {
    // Callers must pass only the ContactSuggestionUpdated subtype; any other ContactSuggestion
    // event fails this cast with ClassCastException.
    val dto = (socketEvent as SocketEvent.ContactSuggestion.ContactSuggestionUpdated).contactSuggestion
    val entity = dto.toContactSuggestionApiEntity()

    (processor.callRepository as ContactLocalDataSourceImpl).insertContactSuggestions(
        event,
        listOf(entity)
    )
}
