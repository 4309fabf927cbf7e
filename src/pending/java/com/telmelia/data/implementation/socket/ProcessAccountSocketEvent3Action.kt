package com.telmelia.data.implementation.socket

import unnamed.BlocklistAction
import unnamed.MemberDelete
import unnamed.ServiceContext

class ProcessAccountSocketEvent3Action(
    private val action: BlocklistAction,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        val contactDao = holder.contactRepository
        // The cast throws ClassCastException unless the action is a MemberDelete, so only that
        // event type may be routed here.
        contactDao.deleteMemberById(
            memberId = (action as MemberDelete).memberId,
            parentContext = context
        )
    }
}
