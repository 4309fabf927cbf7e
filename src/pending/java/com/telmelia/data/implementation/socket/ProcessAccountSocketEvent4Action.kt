package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import unnamed.copyPresencePayload

class ProcessAccountSocketEvent4Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // insertPresence takes an array, so the single converted payload is wrapped in one; the
        // cast fails unless the action is PresenceUpdate.
        contactDao.insertPresence(
            presence = arrayOf(copyPresencePayload((action as SocketEvent.Account.PresenceUpdate).presence)),
            parentContext = context
        )
    }
}
