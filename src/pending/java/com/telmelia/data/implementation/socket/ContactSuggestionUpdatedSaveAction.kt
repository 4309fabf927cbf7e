package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import unnamed.ContactFieldComposables
import unnamed.ContactSuggestionUpdated
import unnamed.ContactUpdateEvent
import unnamed.ServiceContext

internal suspend fun saveContactSuggestionUpdated(
    processor: SocketEventBatchProcessor,
    socketEvent: ContactUpdateEvent,
    event: ServiceContext
) {
    // Callers must pass a ContactSuggestionUpdated. Any other event type throws ClassCastException
    // here.
    val dto = (socketEvent as ContactSuggestionUpdated).contactSuggestion
    // Updates are stored through the same insert path as created suggestions.
    val entity = ContactFieldComposables.mapInvitationDto(dto)

    (processor.callRepository as ContactLocalDataSourceImpl).insertContactSuggestions(
        event,
        listOf(entity)
    )
}
