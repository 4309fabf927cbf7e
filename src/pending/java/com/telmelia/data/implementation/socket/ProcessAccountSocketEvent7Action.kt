package com.telmelia.data.implementation.socket

import unnamed.AlertUpdate
import unnamed.BlocklistAction
import unnamed.ServiceContext
import unnamed.toLogModel

class ProcessAccountSocketEvent7Action(
    private val action: BlocklistAction,
    private val holder: SocketEventBatchProcessor
) {
    suspend operator fun invoke(context: ServiceContext) {
        // Any action other than AlertUpdate throws here, before anything is inserted.
        val alert = (action as AlertUpdate).alert.toLogModel()
        holder.contactRepository.insert(alert, context)
    }
}
