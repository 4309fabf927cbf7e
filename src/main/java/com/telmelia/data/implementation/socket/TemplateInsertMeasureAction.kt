package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.ktor.datasource.toTemplate
import unnamed.ServiceContext

class TemplateInsertMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Throws ClassCastException unless the event is a TemplateInsertedEvent and the repository a
     * ContactLocalDataSourceImpl; the payload becomes a bundle before insertion.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).insertOrReplaceContactItemTemplate(
            scope,
            (event as SocketEvent.Contact.TemplateUpdate).template.toTemplate(),
        )
    }
}
