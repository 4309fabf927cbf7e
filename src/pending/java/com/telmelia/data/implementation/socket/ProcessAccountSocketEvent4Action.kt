package com.telmelia.data.implementation.socket

import unnamed.BlocklistAction
import unnamed.PayloadSerializerC
import unnamed.ServiceContext
import unnamed.copyPresencePayload

class ProcessAccountSocketEvent4Action(
    private val action: BlocklistAction,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // insertPresence takes an array, so the single converted payload is wrapped in one; the
        // cast fails unless the action is PayloadSerializerC.
        contactDao.insertPresence(
            presence = arrayOf(copyPresencePayload((action as PayloadSerializerC).payload)),
            parentContext = context
        )
    }
}
