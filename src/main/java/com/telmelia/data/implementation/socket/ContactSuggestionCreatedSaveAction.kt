package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.response.contact.ContactSuggestionResponse
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ContactSuggestionApiEntity
import unnamed.DeniedState
import unnamed.PendingState
import unnamed.ServiceContext
import unnamed.SuggestionStatusAccepted
import unnamed.UnknownValue7

internal suspend fun saveContactSuggestionCreated(
    processor: SocketEventBatchProcessor,
    socketEvent: SocketEvent.ContactSuggestion,
    event: ServiceContext
) {
    // Callers must pass a ContactSuggestionCreated. Any other ContactUpdateEvent fails this cast
    // with ClassCastException before anything is stored.
    val dto = (socketEvent as SocketEvent.ContactSuggestion.ContactSuggestionCreated).contactSuggestion
    // One suggestion per event, inserted as a one-element list.
    val entity = dto.toContactSuggestionApiEntity()

    (processor.callRepository as ContactLocalDataSourceImpl).insertContactSuggestions(
        event,
        listOf(entity)
    )
}

/**
 * The stored form of a suggestion a socket event carries (the pieces named it
 * ContactFieldComposables.mapInvitationDto, which in the tree maps another shape): its
 * suggested fields, and its status by wire string as that mapper reads it ("pending", "accepted",
 * "denied", anything else kept as it came).
 */
internal fun ContactSuggestionResponse.toContactSuggestionApiEntity() = ContactSuggestionApiEntity(
    id = id,
    status = when (status) {
        "pending" -> PendingState.INSTANCE
        "accepted" -> SuggestionStatusAccepted
        "denied" -> DeniedState.denied
        else -> UnknownValue7(status)
    },
    phoneNumber = phoneNumber,
    firstName = suggestedFields.firstName,
    lastName = suggestedFields.lastName,
    company = suggestedFields.company,
    role = suggestedFields.role,
)
