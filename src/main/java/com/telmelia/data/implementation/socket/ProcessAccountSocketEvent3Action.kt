/*
 * Handles a member-delete account socket event by removing that member through the batch
 * processor's contact repository.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

class ProcessAccountSocketEvent3Action(
    private val action: SocketEvent.Account,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // The cast throws ClassCastException for any other Account subtype, before anything is
        // deleted.
        contactDao.deleteMemberById(
            context,
            (action as SocketEvent.Account.MemberDelete).memberId,
        )
    }
}
