package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import unnamed.ContactFieldComposables
import unnamed.ContactSuggestionCreated
import unnamed.ContactUpdateEvent
import unnamed.ServiceContext

internal suspend fun saveContactSuggestionCreated(
    processor: SocketEventBatchProcessor,
    socketEvent: ContactUpdateEvent,
    event: ServiceContext
) {
    // Callers must pass a ContactSuggestionCreated. Any other ContactUpdateEvent fails this cast
    // with ClassCastException before anything is stored.
    val dto = (socketEvent as ContactSuggestionCreated).contactSuggestion
    // One suggestion per event, inserted as a one-element list.
    val entity = ContactFieldComposables.mapInvitationDto(dto)

    (processor.callRepository as ContactLocalDataSourceImpl).insertContactSuggestions(
        event,
        listOf(entity)
    )
}
