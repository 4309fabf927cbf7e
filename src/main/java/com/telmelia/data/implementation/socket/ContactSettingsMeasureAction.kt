/*
 * Applies a contact-settings socket event by converting its settings payload and passing it to the
 * owner's repository for a local update.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.storage.room.datasource.ContactLocalDataSourceImpl
import com.telmelia.network.api.model.socket.SocketEvent
import com.telmelia.network.ktor.datasource.toApiEntity
import unnamed.ServiceContext

class ContactSettingsMeasureAction(
    private val event: SocketEvent.Contact,
    private val owner: SocketEventBatchProcessor,
) {
    /**
     * Throws ClassCastException unless the event is a ContactSettingsUpdate and the repository a
     * ContactLocalDataSourceImpl.
     */
    suspend operator fun invoke(scope: ServiceContext) {
        (owner.callRepository as ContactLocalDataSourceImpl).updateContactSettings(
            scope,
            (event as SocketEvent.Contact.ContactSettingsUpdate).settings.toApiEntity(),
        )
    }
}
