/*
 * Turns a presence-update account socket event into a presence model and stores it through the
 * batch processor's contact repository.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext
import unnamed.toPresenceModel

/**
 * Each instance wraps one event and reads its repository from the holder at call time.
 */
class ProcessAccountSocketEvent4Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // insertPresence takes a vararg; the cast fails unless the action is PresenceUpdate.
        contactDao.insertPresence(
            context,
            (action as SocketEvent.Account.PresenceUpdate).presence.toPresenceModel(),
        )
    }
}
