/*
 * Applies a template-delete socket event by passing only the template's id to the owner's
 * repository for deletion.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

class TemplateDeleteMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Throws ClassCastException unless the event is a TemplateDelete.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).deleteTemplate(
            scope,
            (event as SocketEvent.Contact.TemplateDelete).template.id,
        )
    }
}
