package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ContactDeletedEvent
import unnamed.ServiceContext
import unnamed.toConversationEntity
import unnamed.toConversationInfo
import unnamed.toStorageModel

class ContactDeleteMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Throws ClassCastException if the event or repository has another type. The payload is
     * converted to a storage model before deletion.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).deleteContact(
            scope,
            (event as ContactDeletedEvent).payload.toConversationEntity(null).toConversationInfo().toStorageModel(),
        )
    }
}
