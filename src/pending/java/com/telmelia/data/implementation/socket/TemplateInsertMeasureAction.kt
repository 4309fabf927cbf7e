package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceMeasured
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
     * ContactLocalDataSourceMeasured; the payload becomes a bundle before insertion.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceMeasured).insertTemplate(
            scope,
            (event as TemplateInsertedEvent).payload.toNotificationTemplate().toNotificationTemplateBundle(),
        )
    }
}
