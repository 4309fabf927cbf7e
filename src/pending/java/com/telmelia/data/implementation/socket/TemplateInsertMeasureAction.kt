package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import unnamed.ChannelEvent
import unnamed.ServiceContext
import unnamed.TemplateInsertedEvent
import unnamed.toNotificationTemplate
import unnamed.toNotificationTemplateBundle

class TemplateInsertMeasureAction(
    private val event: ChannelEvent,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Throws ClassCastException unless the event is a TemplateInsertedEvent and the repository a
     * ContactLocalDataSourceImpl; the payload becomes a bundle before insertion.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).insertTemplate(
            scope,
            (event as TemplateInsertedEvent).payload.toNotificationTemplate().toNotificationTemplateBundle(),
        )
    }
}
